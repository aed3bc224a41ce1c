/*
 * Shows the signed-in user's cloud bookshelf: it fetches owned books with Volley, flattens them
 * into one list for CloudAdapter, and on a row tap offers download, return or cancel.
 * onCreateViewLazy wires the views through initView, and each later onFragmentStartLazy runs init,
 * which builds the owned-books request and sends it. Pull-to-refresh and a successful return send
 * that same request again. Downloads are handed out as BookBean events on EventBus; download()
 * works through downloadQueue one book at a time with an SbkImporter and an AsyncTask, starting
 * the next book after the current one ends. initView must run before init, because the response
 * callbacks use ptrelv_cloud and elv_cloud, and init must run before onRefresh or returnBook,
 * because requestQueue is created there.
 */
package com.priterel.main.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.fragment.LazyFragment;
import com.priterel.main.Constants;
import com.priterel.main.R;
import com.priterel.main.SuepApplication;
import com.priterel.main.domain.LocalBookBean;
import com.priterel.main.net.protocal.Envelope;
import com.priterel.main.net.request.GetOwnedBookRequest;
import com.priterel.main.net.request.ReturnBookRequest;
import com.priterel.main.net.request.domain.BookBean;
import com.priterel.main.net.request.domain.GetOwnedBookResponseBean;
import com.priterel.main.net.request.domain.OrganizationBean;
import com.priterel.main.net.request.domain.ReturnBookResponseBean;
import com.priterel.main.util.DialogUtil;
import com.priterel.main.util.FileUtil;

import java.io.File;
import java.io.FileFilter;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.lanvalix.bedrm.SbkImporter;
import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own pull-to-refresh listener and row-click listener; both are registered in
 * initView.
 */
public class CloudsFragment extends LazyFragment implements PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener {
	private PullToRefreshListView ptrelv_cloud;
	private CloudAdapter cloudAdapter;
	private ListView elv_cloud;
	private RequestQueue requestQueue;
	private GetOwnedBookRequest getOwnedBookRequest;
	private ReturnBookRequest returnBookRequest;
	private StringRequest getOwnedBookStringRequest;
	private Envelope envelope;
	/**
	 * Organizations from the last successful owned-books response; bookbeanlist is rebuilt from
	 * them.
	 */
	private List<OrganizationBean> cloudOrganizationList;
	/**
	 * Every book across all organizations, backing CloudAdapter; it is cleared and refilled on
	 * each successful response, so row positions can change after a refresh.
	 */
	private List<BookBean> bookbeanlist = new ArrayList<BookBean>();
	private TextView tv_emptyCloud;
	private Dialog dialog;
	/**
	 * Books waiting for or in download; download() always works on index 0, and membership checks
	 * use BookBean.equals through contains.
	 */
	private List<BookBean> downloadQueue = new ArrayList<BookBean>();
	/**
	 * Bound to the looper of the thread that constructs the fragment; returnBook's worker thread
	 * posts here so the dialog dismissal and the toast run on that thread.
	 */
	Handler suc = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			dialog.dismiss();
			Toast.makeText(getApplicationContext(),"還書成功!", Toast.LENGTH_SHORT).show();
		};
	};

	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		setContentView(R.layout.cloudsfragment);
		// Views are wired only when a login account exists; onFragmentStartLazy applies the same
		// test, so init runs only when these views were set up, as long as the login state is
		// unchanged.
		if(SuepApplication.loginResponseBean != null && SuepApplication.loginResponseBean.getAccount() != null) {
			initView();
		}
	}
	
	private void initView(){
		// One loading dialog is created here and reused by every returnBook call.
		dialog = DialogUtil.getLoading(getActivity());// 還書時相轉圈
		ptrelv_cloud = (PullToRefreshListView) findViewById(R.id.ptrelv_cloud);
		ptrelv_cloud.setOnRefreshListener(this);
		// Clicks and the adapter go on the inner ListView, not on the pull-to-refresh wrapper.
		elv_cloud = ptrelv_cloud.getRefreshableView();// 取得ListView
		elv_cloud.setOnItemClickListener(this); 
	}

	@Override
	protected void onFragmentStartLazy() { // 進入該頁面時呼叫
		super.onFragmentStartLazy();
		if(SuepApplication.loginResponseBean != null && SuepApplication.loginResponseBean.getAccount() != null) {
			init();
		}
	}

	/**
	 * Runs on every fragment start: the queue is kept, but the envelope, adapter and both requests
	 * are rebuilt, so each start fetches the list again.
	 */
	private void init() {

		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(getActivity()); // RequestQueue 初始化
		
		envelope = new Envelope(); // 請求
		cloudAdapter = new CloudAdapter();// 初始化adapter
		// The owned-books list uses the primary account's uniqId, while returnBook looks up the
		// account of the book's own organization.
		getOwnedBookRequest = new GetOwnedBookRequest(SuepApplication.loginResponseBean.getPrimaryAccount().getUniqId()); // GetOwnedBookRequest物件
		returnBookRequest = new ReturnBookRequest();
		
		// The URL is fixed when this request is built; onRefresh and returnBook re-add this same
		// StringRequest object instead of building a new one.
		getOwnedBookStringRequest = new StringRequest(envelope.getUrl(getOwnedBookRequest), // 取得已擁有書籍的回應邏輯
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						GetOwnedBookResponseBean getOwnedBookResponseBean = getOwnedBookRequest.parseResponse(response); // 將server端傳回之response轉成GetOwnedBookResponseBean物件
						
						// Any code other than 100 is taken as success; with 100 the old list
						// stays, but the refresh indicator is still stopped below.
						if (getOwnedBookResponseBean.getErrorCode() != 100) { //判斷有無錯誤
							bookbeanlist.clear();
							cloudOrganizationList = getOwnedBookResponseBean.getOrganization(); //取得organization
							//判斷downloadQueue內是否包含新的book，有的話替換成新的book
							for(BookBean queuedBook: downloadQueue) {
								for(OrganizationBean orgBean: cloudOrganizationList) {
									if(orgBean.getOrganizationId() == queuedBook.getOrganizationId()) {
										if(!orgBean.replaceBookBeanByBookId(queuedBook)) { //替換同bookId之book
										}
									}
								}
							}
							//收集所有書
							for (int i = 0; i < cloudOrganizationList.size(); i++) {
								for (int j = 0; j < cloudOrganizationList.get(i).getBookSize(); j++) {
									bookbeanlist.add(cloudOrganizationList.get(i).getBook(j));
								}
							}
							
							// Setting the adapter again, rather than notifying it, makes the list
							// rebuild every row from the new bookbeanlist.
							elv_cloud.setAdapter(cloudAdapter); //網路載入所有資料後設置adapter
						}
						
						// The spinner is stopped on both the success and the error path, so a pull
						// never stays stuck.
						if (ptrelv_cloud.isRefreshing())
							ptrelv_cloud.onRefreshComplete();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// 更新下拉列表
						if (ptrelv_cloud.isRefreshing())
							ptrelv_cloud.onRefreshComplete();
						DialogUtil.showAppError(getActivity(), getActivity()
								.getString(R.string.Message_Network));
					}
				});
		// A 30 s timeout with 0 retries means exactly one attempt; the backoff multiplier has no
		// effect without retries.
		getOwnedBookStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
				0, 1.0F)); // 逾時30秒,不重新請求,BACKOFF_MULT(歸位乘積因子)

		initCloudData();

	}

	@Override
	public void onDestroyViewLazy() {
		super.onDestroyViewLazy();
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) { // 當滑動下拉重新整理時呼叫讀取雲端書
		initCloudData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// 彈出視窗
		BookBean bookBean = (BookBean) v.findViewById(R.id.fl).getTag();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		String[] items;
		// A queued book offers only cancel, a book with transaction ID 0 offers only download, and
		// every other book offers download and return.
		if(downloadQueue.contains(bookBean)) { //如果該書在下載中
			items = new String[] { getString(R.string.Bookshelf_Cloud_Cancel) };
		} else {
			if(bookBean.getTransactionID() == 0) {
				items = new String[] { getString(R.string.Download) }; //個人借閱新的書
			} else {
				if(checkBookDownloaded(bookBean)) {
					items = new String[] { getString(R.string.Download), getString(R.string.ReturnBook) }; //本地有書
				}else{
					items = new String[] { getString(R.string.Download), getString(R.string.ReturnBook) }; //本地沒書
				}
			}
		}

		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The choice is matched by label text rather than by index, because the item array
				// differs from case to case.
				if (getString(R.string.ReturnBook).equals(items[which])) { // 還書選項
					returnBook(bookBean);
				} else if (getString(R.string.Download).equals(items[which])) { // 下載選項
					// With no local file, the progress bar's maximum is set to the byte size and
					// the book is posted to whichever subscriber handles BookBean events, unless
					// it is already queued.
					if(!checkBookDownloaded(bookBean)) {
						ProgressBar pb_download = (ProgressBar) v.findViewById(R.id.pb_download);
						int fileSize = bookBean.getFileSize();
						pb_download.setMax(fileSize);
						if(!downloadQueue.contains(bookBean)) {
							EventBus.getDefault().post(bookBean);
						}
					} else {
						// With a local copy, after confirmation the file and its cached decrypted
						// copies are deleted, the updated local list is posted, and then the book
						// is posted for download.
						DialogUtil.showDialog(getActivity(), getString(R.string.Confirm_Duplicate), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								String filename = getFileNameByBookName(bookBean.getTitle());
								LocalBookBean localBookBean = SuepApplication.getLocalBookBean(Constants.EBOOKS_PATH + "/" + filename);
								deleteBook(localBookBean);
								EventBus.getDefault().post(SuepApplication.localBookList); // 重新載入列表
								EventBus.getDefault().post(bookBean);
							}
						}, null);
					}
				} else if (getString(R.string.Bookshelf_Cloud_Cancel).equals(items[which])) { // 取消下載選項
				}
			}
		});
		builder.show();
	}

	private void initCloudData() {
		// Sends the owned-books request; its response handler rebuilds bookbeanlist and the list.
		requestQueue.add(getOwnedBookStringRequest);
	}
	

	/**
	 * Reads bookbeanlist directly; getItem returns null and getItemId returns 0, so callers get
	 * the book through the view tag.
	 */
	private class CloudAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return bookbeanlist.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The tag is reset on every call, so a recycled row always carries the book for its
			// current position.
			if (convertView == null)
				convertView = View.inflate(getActivity(), R.layout.item_cloudshelf, null);
			TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			TextView tv_size = (TextView) convertView.findViewById(R.id.tv_size);
			BookBean bookBean = bookbeanlist.get(position);
			convertView.findViewById(R.id.fl).setTag(bookBean);
			tv_name.setText(bookBean.getTitle());
			tv_size.setText(Formatter.formatFileSize(getActivity(), bookBean.getFileSize()));
			return convertView;
		}
	}
	
	/**
	 * The single returnBookRequest is reused, so each call overwrites the previous transaction ID
	 * and uniqId before its URL is built.
	 */
	public void returnBook(final BookBean bookBean) {
		dialog.show(); //開啟轉圈
		returnBookRequest.setTransactionId(bookBean.getTransactionID());
		String uniqId = SuepApplication.loginResponseBean.getAccountByOrganizationId(bookBean.getOrganizationId()).getUniqId();
		returnBookRequest.setUniqId(uniqId);
		String url = envelope.getUrl(returnBookRequest);
		StringRequest request = new StringRequest(url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				final ReturnBookResponseBean returnBookResponseBean = returnBookRequest.parseResponse(response);
				// Code 0 refreshes the cloud list and lets suc dismiss the dialog; code 400 only
				// dismisses the dialog.
				if (returnBookResponseBean.getErrorCode() == 0) {
					// The worker thread adds the refresh request and then messages suc, which does
					// the dialog and toast work on the handler's thread.
					new Thread(new Runnable() {
						@Override
						public void run() {
							initCloudData(); //重新更新雲端書庫
							suc.sendEmptyMessage(0); //通知UI dialog關閉
						}
					}).start();
					
				} else if (returnBookResponseBean.getErrorCode() == 400) {
					dialog.dismiss();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				dialog.dismiss();
				DialogUtil.showAppError(getActivity(), getActivity().getString(R.string.Message_Network));
			}
		});
		request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
		requestQueue.add(request);
	}
	
	 /**
	 * 檢查書是否已經下載
	 */
	 private boolean checkBookDownloaded(BookBean bookBean) {
		 // A match is a file whose name, minus its last extension, equals the title exactly: for
		 // the title "Sea", "Sea.pdf" matches, while "Sea.tar.gz" yields "Sea.tar" and does not;
		 // names without a dot never match.
		 boolean ret = false;
		 File cur_file = new File(Constants.EBOOKS_PATH); // EBOOKS_PATH單機存放書的地方
		 // 只列出檔案，略過資料夾
		 File[] files = cur_file.listFiles(new FileFilter() {
			 public boolean accept(File pathname) {
				 if (pathname.isDirectory()) {
					 return false;
				 }
				 return true;
		 	}			
		 });
		 for (File f : files) {				
			 // 不要副檔名
			 int dot = f.getName().lastIndexOf(".");
			 if(dot != -1 && f.getName().substring(0,dot).equals(bookBean.getTitle())) {
				 ret = true;
				 break;
			 }
		 }
		 return ret;
	 }
	 
	 
	 /**
	  * The download starts right away only if the queue was empty before this add (size 1
	  * afterwards); otherwise the running download's onPostExecute starts the next one.
	  */
	 private void addDownloadQueue(BookBean bookBean, View v) {
		 downloadQueue.add(bookBean);//加入下載列表
		 v.findViewById(R.id.rl_download).setVisibility(View.VISIBLE);//顯示下載中畫面
		 if (downloadQueue.size() == 1) { //目前下載列表上只有這本書
			 download(bookBean);//立即下載
		 }
	 }
	 
	 /**
	  * Rewrites the token's scheme, starts an SbkImporter into EBOOKS_PATH, waits for it in the
	  * background, then handles the result and chains the next queued book on the UI thread.
	  */
	 private void download(BookBean bookBean) {
		 final SbkImporter si = new SbkImporter(SuepApplication.drmContext);
		 si.setAuthenticator(SuepApplication.drmAuthenticator); // 授權
		 si.setOutputDir(Constants.EBOOKS_PATH); // 將下載後書要的存放位置
		 String downloadToken = bookBean.getDownloadToken(); 
		 // The "lanvalix-drm-sbks" test must come first because "lanvalix-drm-sbk" is a prefix of it and
		 // would match both forms.
		 if (downloadToken.contains("lanvalix-drm-sbks")) {
			 downloadToken = downloadToken.replaceFirst("lanvalix-drm-sbks", "https");
		 } else if(downloadToken.contains("lanvalix-drm-sbk")) {
			downloadToken = downloadToken.replaceFirst("lanvalix-drm-sbk", "http");
		 } else { //Token有錯誤
			System.out.println("download token error");
			return;
		 }
		 try {
			 si.setSbkPath(downloadToken); //設定下載路徑
			 si.start(); //開始下載
			 bookBean.setSbkImporter(si);
			 new AsyncTask<BookBean, Void, BookBean>() { // 執行緒
				 @Override
				 protected BookBean doInBackground(
						 final BookBean... params) {
					 // bb is the same object as bookBean, passed in through execute.
					 final BookBean bb = params[0]; // AsyncTask 使用泛型的方式來傳遞 Type parameter values(params)，execute(BookBean)
					 try {
						 // waitFinished blocks this background thread; each progress callback
						 // writes the downloaded total, cast to int, against the maximum set from
						 // getFileSize in onItemClick.
						 si.waitFinished(new SbkImporter.ProgressListener() { // 下載進度回呼
	
							 @Override
							 public void onProgress(long total,
									 long fileSize) {
								 ProgressBar progressBar = bb.getProgressBar();
								 progressBar.setProgress((int) total);
							 }
						 });
	
					 } catch (SocketException e) {
						 e.printStackTrace();
					 }
					 return bb;
				 }
	
				 @Override
				 protected void onPostExecute(
						 BookBean bb) {
					 // Runs on the UI thread: the row's download layout is hidden and its progress
					 // reset before the result is checked.
					 bb.getRelativeLayout().setVisibility(View.INVISIBLE);
					 bb.getProgressBar().setProgress(0);
					 if (si.isFinished()) {//下載結束
						 System.out.println("下载完成");
						 DialogUtil.showAlert(getActivity(), getActivity().getString(R.string.Message_Download_Success));// 下載完成提醒
	
						 // The saved file is looked up by title or title plus "E" and registered
						 // as a local book that needs no decryption.
						 String filename = getFileNameByBookName(bookBean.getTitle());
						 if (filename != null) { //加入本機書
							 LocalBookBean localBookBean = SuepApplication.getLocalBookBean(Constants.EBOOKS_PATH + "/" + filename);
							 localBookBean.setNeedDecrypt(false); // 標記不需解密
							 SuepApplication.localBookList.add(localBookBean);
						 } else {
							 System.out.println("没有找到书名对应的文件名");
						 }
					 } else {
						 System.out.println("下载失败");
						 DialogUtil.showAlert(getActivity(), getActivity().getString(R.string.Message_Download_Fail));// 下載失敗提醒
						 // On failure, any partly written file found under the title is removed.
						 String filename = getFileNameByBookName(bookBean.getTitle());
						 if (filename != null) {
							 (new File(Constants.EBOOKS_PATH, filename)).delete();
						 }
					 }
					 // Closing the importer and removing the finished head before starting index 0
					 // is what keeps downloads strictly one at a time.
					 si.close();
					 downloadQueue.remove(bb);
					 if (downloadQueue.size() > 0) {
						 download(downloadQueue.get(0));
					 }
				 }
			 }.execute(bookBean); //將bookBean傳入
		 } catch (Exception e) {
			 e.printStackTrace();
		 }		
	 }
	 
	 /**
	  * 用書名找到書的檔名
	  */
	 private String getFileNameByBookName(String bookName) {
		 File file=new File(Constants.EBOOKS_PATH);
		 File [] files=file.listFiles();
		 String newfileName = null; //書名加上"E"的檔名
		 for(File f:files){
			 int dot = f.getName().lastIndexOf(".");
			 if(dot != -1){
				 String title = f.getName().substring(0, dot);
				 if(title.equals(bookName)) {
					 return f.getName();
				 } else if(title.equals(bookName+"E")) {
					 newfileName = f.getName();
					 return newfileName;
				 }
			 }
		 }
		 return null;
	 }
	 
	 /**
	  * Removes the book file, its entry in the shared local list, and its cached decrypted or
	  * unzipped copies.
	  */
	 private void deleteBook(LocalBookBean localBookBean) {
		 File file=new File(localBookBean.getPath()); 
		 file.delete();
		 SuepApplication.localBookList.remove(localBookBean);
		 deleteCacheBook(localBookBean);
	 }

	 private void deleteCacheBook(LocalBookBean localBookBean) {
		 // 判斷是PDF 還是Epub
		 if (localBookBean.getFileName().endsWith(".pdf")) {
			 File decryptFile = new File(Constants.pdf_decrypt_path + "/" + localBookBean.getFileName());
			 decryptFile.delete();
		 } else { // epub
			 String name = localBookBean.getName();
			 File epubUnzipFile = new File(Constants.epub_unzip_path + "/" + name);// 解壓縮路徑，用epub檔名分開來放
			 FileUtil.delete(epubUnzipFile);	
			 
			 File epubDecryptFile = new File(Constants.epub_decrypt_path + "/" + name);// 解密後(未解壓縮)路徑，用epub檔名分開來放
			 FileUtil.delete(epubDecryptFile);
		 }
	 }
	 
	 /**
	  * Removes the book from the queue, cancels its attached importer if it has one, clears that
	  * reference, and redraws the list.
	  */
	 private void cancelDownload(BookBean bb) {
		 downloadQueue.remove(bb);
		 if (bb.getSbkImporter() != null) {
			 System.out.print("【取消下载】");
			 bb.getSbkImporter().cancelDownload();
			 System.out.println(bb.getTitle());
			 bb.setSbkImporter(null);
		 }
		 
		 cloudAdapter.notifyDataSetChanged(); //更新UI介面
	 }
}
