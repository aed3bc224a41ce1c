/*
 * FileInputStream over the encrypted temporary EPUB produced by protectEpubStream. The file is
 * deleted when the stream is closed, so whoever holds the stream controls the file's lifetime
 * through close.
 */
package org.lanvalix.bedrm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The <code>BEDRMEpubInputStream</code> read from encrypted Epub file as input stream
 */
public class BEDRMEpubInputStream extends FileInputStream{
		
		private String tempOutputFile; 

		public BEDRMEpubInputStream(String pszEpubFile) throws FileNotFoundException {
			super(pszEpubFile);
			this.tempOutputFile = pszEpubFile;
		}
		@Override		
		public void close() throws IOException
		{
			// The path saved at construction is deleted after the stream closes. A second close
			// finds no file and does nothing.
			super.close();
			File  tempEncryptedEpub = new File(this.tempOutputFile);
			if(tempEncryptedEpub.exists() && !tempEncryptedEpub.delete())
				throw new IllegalArgumentException("Temp Encrypted file deletion failed");

		}
		/**
		 * Closes the stream if the caller never did. This is harmless after an earlier close,
		 * because the file is already gone.
		 */
		@Override
		protected void finalize() throws IOException
		{
			this.close();
		}
}
