/*
 * Creates a FileSystemLoopException naming the file at which a cycle was found.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopExceptionFactory {
    public static FileSystemLoopException create(String file) {
        return new FileSystemLoopException(file);
    }
}
