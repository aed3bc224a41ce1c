package com.priterel.epub;

import com.priterel.epub.domain.Content;
import com.priterel.epub.domain.Encryption;
import com.priterel.epub.domain.Item;

/**
 * 一个Epub文件的抽象。将epub的<b>book</b>体解析后，形成的对象
 * 其中保存这book体中的所有信息。
 * @see com.priterel.epub.EpubFactory
 * @see com.priterel.epub.domain.Content
 * @see com.priterel.epub.domain.Encryption
 */
public class Epub {
	private Content content;
	private Encryption encryption;

	protected Epub(Content content, Encryption encryption, String fullPath) {
		this.content = content;
		this.encryption = encryption;
	}

	/**
	 * Counts pages. Pages come from setPage, which keeps only the itemrefs that match a
	 * manifest item id.
	 */
	public int getPageCount(){
		return content.getPage().size();
	}
	
	/**
	 * 根据页码获取Item对象。
	 * 页码的计数从1开始。例如：要获取epub的首页，则传入1；要获取epub的末页，则page参数应传入：{@link #getPageCount()}
	 * @param page 页码编号。
	 * @return	一个item对象。如果<b>page小于1，或大于getPageCount()</b>，则返回<b>null</b>
	 */
	public Item getItemByPage(int page){
		Item item=null;
		if(page<1||page>getPageCount()){
			return item;
		}
		// Pages are 1-based, so page 1 reads index 0 and getPageCount() reads the last index.
		int location=page-1;
		item=content.getPage().get(location);
		return item;
	}
	
	public Encryption getEncryption(){
		return encryption;
	}
}
