/*
 * Constructs java.nio FileSystemException instances, either from a file alone or with a second
 * file and a reason.
 */
package unnamed;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptionFactory {
    public static FileSystemException create(String file) {
        return new FileSystemException(file);
    }

    /**
     * other and reason may be null, as FileSystemException permits.
     */
    public static FileSystemException createFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
