package com.priterel.main.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具类
 */
public class ZipUtil {

	/**
	 * Unzips every entry of zipPath under destDir. An entry that would land outside destDir
	 * stops the unzip with an IOException.
	 */
	public static void unzip(String zipPath, String destDir) throws IOException {
		File dest = new File(destDir);
		dest.mkdirs();
		String destPath = dest.getCanonicalPath() + File.separator;
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath));
		try {
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				File out = new File(dest, entry.getName());
				if (!out.getCanonicalPath().startsWith(destPath)) {
					throw new IOException("Entry is outside of the target dir: " + entry.getName());
				}
				if (entry.isDirectory()) {
					out.mkdirs();
				} else {
					FileUtil.copy(new NonClosingStream(zis), out.getPath());
				}
			}
		} finally {
			zis.close();
		}
	}

	/** Lets FileUtil.copy close an entry without closing the whole zip. */
	private static class NonClosingStream extends java.io.FilterInputStream {
		NonClosingStream(ZipInputStream in) {
			super(in);
		}

		@Override
		public void close() {
		}
	}
}
