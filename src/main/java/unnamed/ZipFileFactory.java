/*
 * Opens a zip file, decoding entry names with the charset; it throws IOException on failure, and
 * the caller must close it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

    public abstract class ZipFileFactory {

        public static ZipFile openZipFile(File file, Charset charset) throws IOException {
            return new ZipFile(file, charset);
        }

    }
