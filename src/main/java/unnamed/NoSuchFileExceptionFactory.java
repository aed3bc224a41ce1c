/*
 * Builds, without throwing, a NoSuchFileException from a file path, a second path and a reason;
 * the caller decides whether to throw it.
 */
package unnamed;

import java.nio.file.NoSuchFileException;

    public abstract class NoSuchFileExceptionFactory {

        public static NoSuchFileException createNoSuchFileException(String file, String other, String reason) {
            return new NoSuchFileException(file, other, reason);
        }

    }
