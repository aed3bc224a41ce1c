/*
 * Reads a whole input stream into one string.
 */
package com.priterel.main.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 字符串工具类
 */
public class StringUtil {
	/**
	 * 从输入流中取得字符串
	 * 
	 * @param is
	 * @return
	 */
	public static String toString(InputStream is) {
		byte buffer[] = new byte[1024];
		int hasRead = 0;
		// 先收集全部字节再解码，避免多字节字符在缓冲区边界被截断
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		try {
			// Reads to end of stream but does not close it; closing is left to the caller.
			while ((hasRead = is.read(buffer)) != -1) {
				bos.write(buffer, 0, hasRead);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure returns null rather than partial text.
			return null;
		}

		// Decodes with the platform's default charset.
		return bos.toString();
	}
}
