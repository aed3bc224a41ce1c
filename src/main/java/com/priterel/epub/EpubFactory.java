/*
 * Builds an Epub object from an already unzipped EPUB directory. parse checks the mimetype file
 * and reads the first rootfile's full-path from META-INF/container.xml. It then calls parseContent
 * to read the OPF manifest and spine, and parseEncryption to collect CipherReference URIs. Paths
 * taken from the book are checked with isInside against the book directory. Finally, setPage turns
 * the spine's itemrefs into the ordered page list that Epub serves.
 */
package com.priterel.epub;

import android.net.Uri;
import android.util.Xml;

import com.priterel.epub.domain.Content;
import com.priterel.epub.domain.Encryption;
import com.priterel.epub.domain.Item;
import com.priterel.epub.domain.Itemref;
import com.priterel.epub.domain.Spine;
import com.priterel.main.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 解析Epub文件的工厂。用法：将<strong><b>已解压</b></strong>的Epub文件作为参数传递 到
 * {@link com.priterel.epub.EpubFactory#parse(String)}方法，得到<b>解析后</b>的Epub对象
 * 实例。
 * @see com.priterel.epub.Epub
 */
public class EpubFactory {
	/**
	 * The content of the mimetype file must equal this string, as compared in parse.
	 */
	private static final String EPUB_MIMETYPE="application/epub+zip";

	/**
	 * 解析传入的Epub文件。
	 * @param epubUnzipPath	<strong>已解压</strong>的Epub文件所在路径
	 * @return	解析好的Epub对象
	 * @throws IOException	如果输入FileIO异常
	 * @throws NotEpubFileException	如果epubUnzipPath参数不是一个Epub文件
	 * @throws XmlPullParserException	如果解析xml出错
	 */
	public static Epub parse(String epubUnzipPath)throws IOException, NotEpubFileException, XmlPullParserException {
		String fullPath = null;
		File epubFile=new File(epubUnzipPath);
		if(!epubFile.exists()){
			throw new FileNotFoundException();
		}
		File mimetypeFile=new File(epubUnzipPath, "mimetype");
		InputStream is=new FileInputStream(mimetypeFile);
		// The text that StringUtil reads from the mimetype file must equal EPUB_MIMETYPE,
		// otherwise the directory is rejected.
		if(!EPUB_MIMETYPE.equals(StringUtil.toString(is))){
			throw new NotEpubFileException();
		}
		File containerFile=new File(epubUnzipPath,"META-INF/container.xml");
		XmlPullParser xmlPullParser = Xml.newPullParser();
		InputStream containerIs=new FileInputStream(containerFile);
		try {
		xmlPullParser.setInput(containerIs, null);
		int eventType=xmlPullParser.getEventType();
		// The labeled loop stops at the first rootfile element, so only the first rootfile in
		// container.xml is used.
		LOOP:while(eventType!=XmlPullParser.END_DOCUMENT){
			String name=xmlPullParser.getName();
			switch (eventType) {
			case XmlPullParser.START_TAG:
				if ("rootfile".equals(name)) {
					fullPath=xmlPullParser.getAttributeValue(null,"full-path");
					break LOOP;
				}
				break;
			case XmlPullParser.END_TAG:
				break;
			}
			eventType=xmlPullParser.next();
		}
		} finally {
			containerIs.close();
		}
		// Rejects a full-path that resolves outside the book directory, such as ../other.opf.
		if(fullPath!=null&&!isInside(epubFile, new File(epubUnzipPath+"/"+fullPath))){
			throw new NotEpubFileException();
		}
		Content content=parseContent(epubUnzipPath, fullPath);
		// parseEncryption catches its own errors, so a missing or malformed encryption.xml does
		// not make parse fail.
		Encryption encryption=parseEncryption(epubUnzipPath);
		return new Epub(content,encryption,fullPath);
	}
	
	/**
	 * Collects the URI attribute of every CipherReference element in META-INF/encryption.xml. Read
	 * and parse errors are printed and swallowed. If the file cannot be opened, the FileReader
	 * constructor throws before setUris runs, so this method assigns no list to the returned
	 * Encryption.
	 */
	private static Encryption parseEncryption(String epubUnzipPath){
		String encryptionPath=epubUnzipPath+ "/META-INF/encryption.xml";
		Encryption e=new Encryption();
		XmlPullParser xpp=Xml.newPullParser();
		FileReader reader=null;
		try {
			reader=new FileReader(encryptionPath);
			xpp.setInput(reader);
			List<String> uris=new ArrayList<String>();
			e.setUris(uris);
			for(int eventType=xpp.getEventType();eventType!=XmlPullParser.END_DOCUMENT;eventType=xpp.next()){
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String tagName=xpp.getName();
					if("CipherReference".equals(tagName)){
						String uri=xpp.getAttributeValue(null, "URI");
						uris.add(uri);
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			if(reader!=null){
				try {
					reader.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return e;
	}
	
	/**
	 * Reads the OPF file at fullPath into a Content, collecting manifest items, the spine's toc
	 * attribute and its itemrefs, then builds the page list with setPage.
	 */
	private static Content parseContent(String epubPath,String fullPath)throws XmlPullParserException, IOException{
		Content content;
		//strGb是EPUB文档内容所在目录
		String contentPath=epubPath+"/"+fullPath;
		// strGb is the OPF's directory, and hrefs are resolved against it: fullPath
		// OEBPS/content.opf gives epubPath/OEBPS, while content.opf with no slash gives epubPath
		// itself.
		int index=fullPath.lastIndexOf("/");
		String strGb;
		if(index==-1)
			strGb=epubPath;
		else
			strGb=epubPath+"/"+fullPath.substring(0, index);
		
		File baseDir = new File(epubPath);
		File container = new File(contentPath);
		if(container.exists()) {
			content=new Content();
			List<Item> manifest=new ArrayList<Item>();
			Spine spine=new Spine();
			List<Itemref> itemrefList = new ArrayList<Itemref>();
			
			XmlPullParser xmlPullParser = Xml.newPullParser();
			InputStream opfIs=new FileInputStream(container);
			try {
			xmlPullParser.setInput(opfIs, null);
			int eventType= xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tagName = xmlPullParser.getName();
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
	
					break;
				case XmlPullParser.START_TAG:
					if ("item".equals(tagName)) {//manifest
						Item item = new Item();
						item.setId(xmlPullParser.getAttributeValue(null,"id"));
						String href=xmlPullParser.getAttributeValue(null,"href");
						// Both the raw href and its URI-decoded form must stay inside the book
						// directory, so a percent-encoded parent step is rejected as well.
						if(href!=null&&(!isInside(baseDir, new File(strGb+"/"+href))
								||!isInside(baseDir, new File(strGb+"/"+Uri.decode(href))))){
							throw new IOException("manifest item outside of book: "+href);
						}
						item.setHref(href);
						item.setPath(strGb+"/"+href);
						item.setMediaType(xmlPullParser.getAttributeValue(null,"media-type"));
						manifest.add(item);
					}else if("spine".equals(tagName)){//spine
						String toc=xmlPullParser.getAttributeValue(null,"toc");
						spine.setToc(toc);
					}else if("itemref".equals(tagName)){
						Itemref i=new Itemref();
						i.setIdref(xmlPullParser.getAttributeValue(null,"idref"));
						itemrefList.add(i);
					}
					break;
				case XmlPullParser.END_TAG:
					// The collected lists are attached to content only when their closing tag is
					// seen.
					if ("manifest".equals(tagName)) {//manifest
						content.setManifest(manifest);
					}else if("spine".equals(tagName)){//spine
						spine.setItemref(itemrefList);
						content.setSpine(spine);
					}
					break;
			}
			eventType = xmlPullParser.next();
		}
			} finally {
				opfIs.close();
			}
			// The page list is built only after the whole OPF has been read, so that manifest and
			// spine are both set.
			setPage(content);
		}else{
			// The OPF file named by container.xml does not exist.
			throw new FileNotFoundException(contentPath);
		}
		return content;
	}
	
	/**
	 * Compares canonical paths, so .. segments are resolved first. The separator is appended
	 * before the prefix test: with base /data/book, the file /data/book/a.html is inside while
	 * /data/book2/a.html is not, and the base itself also counts as inside.
	 */
	private static boolean isInside(File base, File file) throws IOException {
		String basePath=base.getCanonicalPath();
		String filePath=file.getCanonicalPath();
		return filePath.equals(basePath)||filePath.startsWith(basePath.endsWith(File.separator)?basePath:basePath+File.separator);
	}
	
	/**
	 * Orders manifest items by spine itemref order and drops itemrefs whose idref matches no item.
	 * A working copy of the manifest loses each matched item, so a repeated idref yields only one
	 * page: spine a, b, a over manifest a, b gives pages a, b.
	 */
	private static void setPage(Content content){
		List<Item> page=new ArrayList<Item>();
		List<Item> manifest=new ArrayList<Item>();
		manifest.addAll(content.getManifest());
		for(Itemref i:content.getSpine().getItemref()){
			for(Item m:manifest){
				if(i.getIdref().equals(m.getId())){
					page.add(m);
					// The break right after the removal stops the for-each before its iterator
					// advances over the changed list.
					manifest.remove(m);
					break;
				}
			}
		}
		content.setPage(page);
	}
}
