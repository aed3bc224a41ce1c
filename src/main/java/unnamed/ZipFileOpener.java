/*
 * Opens a zip file from a path string, decoding entry names with the charset; the caller must
 * close it.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

    public abstract class ZipFileOpener {

        public static ZipFile openZipFileByPath(String path, Charset charset) throws IOException {
            return new ZipFile(path, charset);
        }

    }
