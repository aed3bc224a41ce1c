package com.priterel.main.parser;

import java.io.InputStream;

public abstract class Parser<T> {
	/**
	 * @param is 数据资源流
	 * @return 解析结果
	 */
	public abstract T parse(InputStream is);
}
