package com.priterel.main;

import android.content.Context;

import com.priterel.main.domain.LocalBookBean;
import com.priterel.main.net.NetConstants;
import com.priterel.main.net.request.domain.LoginResponseBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.lanvalix.bedrm.DRMAuthenticator;
import org.lanvalix.bedrm.DRMContext;

/**
 * State the reader's screens share: the signed-in account, the DRM objects and the books on this
 * device. {@link #init} sets it up before the first screen that needs it.
 */
public class SuepApplication {

	public static LoginResponseBean loginResponseBean;
	public static DRMContext drmContext;
	public static DRMAuthenticator drmAuthenticator;
	/** Books in Constants.EBOOKS_PATH; posted on the EventBus when it changes. */
	public static List<LocalBookBean> localBookList = new ArrayList<LocalBookBean>();
	/** Books the user asked to have decrypted first. */
	public static List<LocalBookBean> userSelectDecrypt = new ArrayList<LocalBookBean>();

	private static File root;

	/**
	 * Picks the storage folders, opens the DRM context and lists the books already downloaded.
	 * Calling it again with the same storage does nothing.
	 */
	public static synchronized void init(Context context) {
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			dir = context.getFilesDir();
		}
		if (dir.equals(root)) {
			return;
		}
		root = dir;
		Constants.setRoot(dir);
		if (drmContext == null) {
			File config = new File(dir, "drm.conf");
			try {
				Writer writer = new FileWriter(config);
				try {
					writer.write("server=" + NetConstants.URL + "\nstore=" + new File(dir, "userstore").getPath() + "\n");
				} finally {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			drmContext = DRMContext.getInstance();
			drmContext.setConfig(config.getPath());
			drmAuthenticator = drmContext.getAuthenticator();
		}
		localBookList.clear();
		userSelectDecrypt.clear();
		File[] files = new File(Constants.EBOOKS_PATH).listFiles();
		if (files != null) {
			for (File file : files) {
				String name = file.getName();
				if (file.isFile() && (name.endsWith(".epub") || name.endsWith(".pdf"))) {
					LocalBookBean bean = getLocalBookBean(file.getPath());
					bean.setNeedDecrypt(false);
					localBookList.add(bean);
				}
			}
		}
	}

	/**
	 * A bean for the book file at path; its name is the file name without the extension.
	 */
	public static LocalBookBean getLocalBookBean(String path) {
		File file = new File(path);
		String fileName = file.getName();
		int dot = fileName.lastIndexOf('.');
		LocalBookBean bean = new LocalBookBean();
		bean.setFileName(fileName);
		bean.setName(dot == -1 ? fileName : fileName.substring(0, dot));
		bean.setPath(file.getPath());
		bean.setFileSize((int) file.length());
		return bean;
	}
}
