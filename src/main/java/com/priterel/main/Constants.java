package com.priterel.main;

import java.io.File;

/**
 * Where the reader keeps its files. The folders live under one root that
 * {@link SuepApplication#init} picks from the app's storage.
 */
public class Constants {

	/** Downloaded (still encrypted) books. */
	public static String EBOOKS_PATH;
	/** EPUBs unzipped as they are, one folder per book name. */
	public static String epub_unzip_path;
	/** EPUBs unzipped with their encrypted entries decrypted, one folder per book name. */
	public static String epub_decrypt_path;
	/** Decrypted PDFs, one file per book file name. */
	public static String pdf_decrypt_path;
	/** Shown when a page can't be loaded; read after "file:///". */
	public static final String networkErrorHtmlPath = "android_asset/ereader/network_error.html";
	/** The first-run page about this version; read after "file://". */
	public static final String newVersionHtmlPath = "/android_asset/ereader/new_version.html";

	static void setRoot(File root) {
		EBOOKS_PATH = new File(root, "ebooks").getPath();
		epub_unzip_path = new File(root, "epub_unzip").getPath();
		epub_decrypt_path = new File(root, "epub_decrypt").getPath();
		pdf_decrypt_path = new File(root, "pdf_decrypt").getPath();
		for (String path : new String[] { EBOOKS_PATH, epub_unzip_path, epub_decrypt_path, pdf_decrypt_path }) {
			new File(path).mkdirs();
		}
	}
}
