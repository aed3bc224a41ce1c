package unnamed;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptionFactory {
    public static FileSystemException create(String str) {
        // Only creates the exception; the caller decides whether to throw it.
        return new FileSystemException(str);
    }
}
