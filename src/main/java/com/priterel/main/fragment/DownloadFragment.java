/*
 * Keeps a queue of books to download and downloads them one at a time with an SbkImporter, showing
 * each book's progress in a ListView. New books arrive as BookBean events through EventBus. The
 * head of bookBeanList is the book being fetched: when its AsyncTask finishes, the book leaves the
 * list and download is called on the new head. A SocketException instead keeps the book at the
 * head and sets downloading, and a later switch to Wi-Fi posts a resume event. Progress goes from
 * the importer's listener thread to the main-thread Handler as the Message's obj. A finished book
 * is found in EBOOKS_PATH by its title and added to SuepApplication.localBookList, then a
 * decrypted copy is prepared: a PDF is decrypted into a single file, while an EPUB is unzipped,
 * trial-decrypted, unzipped again and decrypted in place.
 */
package com.priterel.main.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.fragment.LazyFragment;
import com.priterel.epub.Epub;
import com.priterel.epub.EpubFactory;
import com.priterel.main.Constants;
import com.priterel.main.R;
import com.priterel.main.SuepApplication;
import com.priterel.main.domain.LocalBookBean;
import com.priterel.main.net.request.domain.BookBean;
import com.priterel.main.util.FileUtil;
import com.priterel.main.util.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.LinkedList;
import java.util.List;

import org.lanvalix.bedrm.DRMDecryptor;
import org.lanvalix.bedrm.SbkImporter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadFragment extends LazyFragment implements AdapterView.OnItemClickListener {

    //=============声明UI控件=======================================
    private ListView downloadlv;
    //===========声明变量===========================================
    private Context context = null;
    /**
     * Download queue; index 0 is the book in progress. The adapter is built on this same list
     * object, so removals here show in the list after notifyDataSetChanged.
     */
    private List<BookBean> bookBeanList = new LinkedList<BookBean>();
    /**
     * Stays null until the first accepted request, which is why the code checks it for null before
     * binding or notifying.
     */
    private DownLoadAdapter downLoadAdapter = null;
    /**
     * True while an interrupted download waits at the head of the queue. Otherwise a Wi-Fi change
     * posts no resume event.
     */
    private boolean downloading = false;      //正在下载文件状态标识
    /**
     * Registered in onCreateViewLazy and unregistered in onDestroyViewLazy. When there is no
     * network it shows a toast. Otherwise it acts only on Wi-Fi, and only when a download is
     * waiting to resume.
     */
    private BroadcastReceiver myNetReceiver = new BroadcastReceiver() {

        private NetworkInfo netInfo;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // 获得系统服务
                ConnectivityManager mConnectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // 获得网络连接信息
                netInfo = mConnectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no default network, so null
                // counts as no connection.
                if (netInfo == null || !netInfo.isAvailable()) {
                    Toast.makeText(context, "當前無網酪連接", Toast.LENGTH_SHORT).show();
                } else {
                    netInfo.getTypeName();
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (downloading) {
                            BookBean bookBean = new BookBean();
                            bookBean.isDownload = true; //预定义图书对象
                            // The bean carries only isDownload = true, which onMessageEvent1 reads
                            // as "resume the head of the queue" and not as a new book.
                            EventBus.getDefault().post(bookBean);     //告知下载界面图书可以进行下载
                        }
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    }
                }
            }
        }
    };
    /**
     * Runs on the thread that built the fragment. It receives messages sent from onProgress on a
     * background thread, and each message carries the BookBean whose row views getView bound.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BookBean bookBean = (BookBean) msg.obj;
            // curTxt is set only once getView has drawn the book's row; until then the message
            // changes nothing.
            if (bookBean.curTxt != null) {
                //设置已下载和总大小的文本框显示状态
                bookBean.curTxt.setText(Formatter.formatFileSize(getActivity(), bookBean.curFileSize) + "/" + Formatter.formatFileSize(getActivity(), bookBean.getFileSize()));
                //设置进度条
                ProgressBar progressBar = bookBean.getProgressBar();
                // getView sets the bar's max to getFileSize(), so curFileSize, which is in the
                // same byte count, fills the bar in proportion; for example, 512 KB done out of
                // 1024 KB fills half.
                progressBar.setProgress(bookBean.curFileSize);
            }
        }
    };

    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * <p/>
     * <p>Note that this can be called while the fragment's activity is
     * still in the process of being created.  As such, you can not rely
     * on things like the activity's content view hierarchy being initialized
     * at this point.  If you want to do work once the activity itself is
     * created, see {@link #onActivityCreated(Bundle)}.
     * <p/>
     * <p>Any restored child fragments will be created before the base
     * <code>Fragment.onCreate</code> method returns.</p>
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate, before the lazy view exists, lets requests posted early still
        // be queued; init binds them once the view is made.
        EventBus.getDefault().register(this);//订阅事件
        // The application context outlives this fragment and is used for toasts and for inflating
        // rows in the adapter.
        context = getApplicationContext();
    }

    /**
     * 最简单的懒加载的Fragment的模板,如果是系统fragment改动setContentView即可
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.downloadfragment);
        downloadlv = (ListView) findViewById(R.id.lv_local);
        init();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered with the view and paired with the unregister in
        // onDestroyViewLazy.
        getActivity().registerReceiver(myNetReceiver, mFilter);
    }

    //============初始化控件============
    private void init() {
        downloadlv.setOnItemClickListener(this);
        // Books queued before the view was created already have an adapter from onMessageEvent1,
        // which is attached here.
        if (bookBeanList.size() > 0) {
            downloadlv.setAdapter(downLoadAdapter);
            System.out.println("有纸");
        }
    }

    /**
     * 懒加载被销毁后如果修改系统fragment改动此方法
     */
    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (myNetReceiver != null) {
            getActivity().unregisterReceiver(myNetReceiver);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    //订阅下载事件
    @Subscribe
    public void onMessageEvent1(BookBean bookBean) {
        // isDownload false means a new book request; true is the resume signal posted by
        // myNetReceiver.
        if (!bookBean.isDownload) {       //新的下载请求
            //遍历bookBeanList查重
            boolean isexist = false;
            for (int i = 0; i < bookBeanList.size(); i++) {
                // A book whose id is already queued is ignored, so a second tap on the same book
                // adds nothing.
                if (bookBeanList.get(i).getBookId() == bookBean.getBookId()) {
                    isexist = true;
                    break;
                }
            }
            if (!isexist) {           //没有重复，才要添加进下载列表
                // A thread is started only when the queue was empty. Otherwise the running chain
                // reaches the new book when onPostExecute or skipDownload starts the next head.
                if (bookBeanList.size() == 0) {   //如果当前图书下载列表中没有电子书
                    bookBeanList.add(bookBean);       //加入电子书列表
                    //在列表没有图书的状态下去启动线程下载
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            download(bookBeanList.get(0));
                        }
                    }).start();
                } else {
                    bookBeanList.add(bookBean);  //如果列表中有了电子书
                }
                // The adapter is rebuilt over the same list each time a book is accepted.
                downLoadAdapter = new DownLoadAdapter(context, bookBeanList);
            }
        } else {            //自动下载
            //直接弹出提示
            Toast.makeText(context, "網絡變化，當前是WIFI狀態，繼續下載", Toast.LENGTH_SHORT).show();
            //启动下载线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the thread because cancellation may have emptied the queue.
                    // A head that holds an importer is already downloading.
                    if (bookBeanList.size() > 0 && bookBeanList.get(0).getSbkImporter() == null) {
                        download(bookBeanList.get(0));
                    }
                }
            }).start();
        }

        // downloadlv is null until the lazy view is created, so an event arriving earlier only
        // updates the list.
        if (downloadlv != null && downLoadAdapter != null && bookBeanList.size() > 0) {
            downloadlv.setAdapter(downLoadAdapter);
        }
    }

    //提示是否要取消下载，若是，取消特定电子书的下载任务并移出列表
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // position indexes the same list the adapter draws, so it selects the book of the row that
        // was tapped.
        final BookBean bookBean = bookBeanList.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] items = {getString(R.string.Bookshelf_Cloud_Cancel)};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //判断用户选取选项，弹出不同对话框
                if (items[which].equals(getString(R.string.Bookshelf_Cloud_Cancel))) {
                    cancelDownload(bookBean);
                }
            }
        });
        builder.show();
    }

    /**
     * Only a book whose download has started holds an importer to cancel. Queued books are just
     * removed. A book no longer queued is left alone.
     */
    private void cancelDownload(BookBean bb) {
        // remove returns false when the book already left the queue, for example when it finished
        // while the dialog was open.
        if (!bookBeanList.remove(bb)) {
            return;
        }
        if (bb.getSbkImporter() != null) {
            System.out.print("【取消下载】");
            // When this book's task reaches onPostExecute, the book is no longer in the list, so
            // it is not kept as interrupted and the new head is started.
            bb.getSbkImporter().cancelDownload();
            System.out.println(bb.getTitle());
            //将进度条进度设置回0
            bb.getProgressBar().setProgress(0);
            // Clearing the importer keeps the resume check in onMessageEvent1 from treating this
            // book as running.
            bb.setSbkImporter(null);
        }
        downLoadAdapter.notifyDataSetChanged();
    }

    /**
     * 下载bookBean
     *
     * @param bookBean
     */
    private void download(BookBean bookBean) {
        //实例化sbk解析器
        final SbkImporter si = new SbkImporter(SuepApplication.drmContext);
        //设置解密认证
        si.setAuthenticator(SuepApplication.drmAuthenticator);
        //设置输出文件路径
        si.setOutputDir(Constants.EBOOKS_PATH);

        // 设置下载路径并开始下载
        String downloadToken = bookBean.getDownloadToken();
        if (downloadToken.contains("lanvalix-drm-sbks")) {
            downloadToken = downloadToken.replaceFirst("lanvalix-drm-sbks", "https");
        } else if (downloadToken.contains("lanvalix-drm-sbk")) {
            downloadToken = downloadToken.replaceFirst("lanvalix-drm-sbk", "http");
        } else {
            System.out.println("download token error");
            // The book is dropped from the queue and the next one, if any, is started.
            skipDownload(bookBean);
            return;
        }
        try {
            // The importer is stored on the book only after start succeeds. If setSbkPath or start
            // throws, the catch below drops the book and moves on to the next one.
            si.setSbkPath(downloadToken);
            si.start();
            // From here on, cancelDownload can stop this book through its importer.
            bookBean.setSbkImporter(si);
            //开启线程下载数据
            //todo 这里需要不知道是否要用线程池
            new AsyncTask<BookBean, Void, BookBean>() {
                // Set only when waitFinished throws SocketException; onPostExecute reads it to
                // keep the book at the head.
                private boolean isRemove = false;

                @Override
                protected BookBean doInBackground(final BookBean... params) {
                    final BookBean bb = params[0];//获取第一个元素
                    try {
                        si.waitFinished(new SbkImporter.ProgressListener() {
                            @Override
                            public void onProgress(long total, long fileSize) {
                                if (bb.getProgressBar() != null) {
                                    // The first progress argument is stored as the bytes done, and
                                    // the Handler reads it from the bean.
                                    bb.curFileSize = (int) total;
                                    //发送消息给Handler
                                    Message message = new Message();
                                    message.what = 0;
                                    message.obj = bb;   //传递bb对象
                                    // The Handler reads only obj; each call sends a fresh Message.
                                    handler.sendMessage(message);
                                }
                            }
                        });
                    } catch (SocketException e) {
                        e.printStackTrace();
                        System.out.print("当前下载线程出现异常！");
                        // Marks the download as interrupted and the list for re-binding in
                        // onPostExecute.
                        isRemove = true;
                    }
                    // The book is returned whether or not the wait threw, so onPostExecute handles
                    // both outcomes.
                    return bb;
                }

                @Override
                protected void onPostExecute(BookBean bb) {
                    if (bb.getProgressBar() != null) {
                    }
                    //检测当前图书文件是否下载完成
                    if (si.isFinished()) {
                        System.out.println("下载完成");
                        //获取sbk文件名，用他来找到在EBOOKS_PATH目录下的epub文件名
                        String filename = getFileNameByBookName(bookBean.getTitle());
                        if (filename != null) {
                            //获取localBookBean对象，为什么要这样呢？
                            //目前逻辑：在线读取sbk的数据时，直接url登录，访问line中的bookList对象。
                            //离线时，通过已经下载好的sbk，来实例化bookList对象，然后加入到localBookList里
                            //统一从localBookList读取数据
                            LocalBookBean localBookBean = SuepApplication.getLocalBookBean(Constants.EBOOKS_PATH + "/" + filename);
                            //这本书已经不需要解密了
                            localBookBean.setNeedDecrypt(false);
                            //遍历，检查是否列表中已经存在同名文件
                            boolean isExist = false;
                            // Books are compared by file name. A book already in localBookList is
                            // neither added nor opened again, and no success toast is shown.
                            for (int i = 0; i < SuepApplication.localBookList.size(); i++) {
                                if (SuepApplication.localBookList.get(i).getFileName().equals(localBookBean.getFileName())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                Toast.makeText(getApplicationContext(), "下載成功", Toast.LENGTH_SHORT).show();
                                SuepApplication.localBookList.add(localBookBean);
                                openBook(localBookBean);
                            }
                        } else {
                            System.out.println("没有找到书名对应的文件名");
                        }
                    } else {
                        System.out.println("下载失败");
                        //如果下载失败就删除sbk本地文件
                        String filename = getFileNameByBookName(bookBean.getTitle());
                        if (filename != null) {
                            File file = new File(Constants.EBOOKS_PATH, filename);
                            file.delete();
                        }
                    }
                    //必须要close
                    si.close();
                    // An interrupted book that is still queued stays at the head, so that a switch
                    // to Wi-Fi restarts it.
                    boolean interrupted = isRemove && bookBeanList.contains(bb);
                    downloading = interrupted;
                    //将当前下载书本从列表中移除
                    if (interrupted) {
                        bb.setSbkImporter(null);
                    } else {
                        bookBeanList.remove(bb);
                    }
                    downLoadAdapter.notifyDataSetChanged();
                    // After an interruption the adapter is set again so the list redraws its rows;
                    // isRemove is reset first.
                    if (isRemove && downloadlv != null && downLoadAdapter != null) {
                        isRemove = false;
                        downloadlv.setAdapter(downLoadAdapter);
                    }
                    // The next book starts only when this one was not interrupted; an interrupted
                    // head waits for the Wi-Fi event instead.
                    if (!interrupted && bookBeanList.size() > 0) {
                        //再次递归，如果列表中仍有数据
                        download(bookBeanList.get(0));
                    }

                }
            }.execute(bookBean);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("刚下载、当前下载线程出现异常！");
            skipDownload(bookBean);
        }
    }

    /**
     * Drops a book whose download could not start and starts the next one, on the main thread.
     */
    private void skipDownload(final BookBean bookBean) {
        // Posting to the Handler puts the toast, the list change and the next download on the main
        // thread, whichever thread called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "下載失敗", Toast.LENGTH_SHORT).show();
                // Each book that cannot start is removed in turn, so a queue of books with bad
                // tokens is emptied one book at a time.
                bookBeanList.remove(bookBean);
                if (downLoadAdapter != null) {
                    downLoadAdapter.notifyDataSetChanged();
                }
                if (bookBeanList.size() > 0) {
                    download(bookBeanList.get(0));
                }
            }
        });
    }


    /**
     * 根据书名返回对应sbk文件名
     *
     * @param bookName
     * @return
     */
    private String getFileNameByBookName(String bookName) {
        // The last extension is cut off: "Title.epub" gives "Title", which matches the title, and
        // "TitleE.pdf" gives "TitleE", which matches title + "E". Names without a dot are skipped.
        // The first match in listFiles order wins, and that order is not specified.
        for (File f : new File(Constants.EBOOKS_PATH).listFiles()) {
            int lastIndexOf = f.getName().lastIndexOf(".");
            if (lastIndexOf != -1) {
                String name = f.getName().substring(0, lastIndexOf);
                if (name.equals(bookName)) {
                    return f.getName();
                }
                if (name.equals(bookName + "E")) {
                    return f.getName();
                }
            }
        }
        return null;
    }

    /**
     * 打开书本
     *
     * @param localBookBean
     */
    private void openBook(LocalBookBean localBookBean) {
        // The format is chosen by extension alone; anything that does not end in ".pdf" is treated
        // as an EPUB.
        if (localBookBean.getFileName().endsWith(".pdf")) {
            openPdf(localBookBean);
        } else {
            openEpub(localBookBean);
        }
    }

    private void openPdf(final LocalBookBean localBookBean) {
        final String path = localBookBean.getPath();

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // The whole file is decrypted into pdf_decrypt_path under the same file name. An
                // existing decrypted copy is reused, not rewritten.
                DRMDecryptor decryptor = SuepApplication.drmContext.getDecryptor();
                InputStream decIn = null;
                InputStream rawIn = null;
                try {
                    rawIn = new FileInputStream(path);
                    // available() on the raw stream is passed as the length of the data to
                    // decrypt.
                    decIn = decryptor.decrypt(rawIn, rawIn.available());
                    File decryptFile = new File(Constants.pdf_decrypt_path + "/" + localBookBean.getFileName());
                    if (!decryptFile.exists()) {
                        try {
                            FileUtil.copy(decIn, decryptFile.getPath());
                        } catch (Exception e) {
                            // A partly written copy is deleted before the exception is rethrown,
                            // so the exists check will not reuse it; the outer catch then returns
                            // false.
                            decryptFile.delete();
                            throw e;
                        }
                    }
                    return true;
                } catch (final Exception e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    try {
                        if (rawIn != null) {
                            rawIn.close();
                        }
                        if (decIn != null) {
                            decIn.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // The result is not checked; the local list is posted either way so the shelf
                // refreshes.
                EventBus.getDefault().post(SuepApplication.localBookList);
                if (downloadlv != null && downLoadAdapter != null) {
                    downloadlv.setAdapter(downLoadAdapter);
                }
            }
        }.execute();
    }

    private void openEpub(final LocalBookBean localBookBean) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String fileName = localBookBean.getFileName();
                String name = localBookBean.getName();
                File epubUnzipFile = new File(Constants.epub_unzip_path + "/" + name);
                // The unzipped copy is kept between calls. A failed unzip deletes the folder so
                // the next call starts again.
                if (!epubUnzipFile.exists()) {
                    try {
                        ZipUtil.unzip(Constants.EBOOKS_PATH + "/" + fileName, epubUnzipFile.getPath());
                    } catch (IOException e) {
                        System.out.println("解压epub失败");
                        e.printStackTrace();
                        FileUtil.delete(epubUnzipFile);
                        return null;
                    }
                }

                //解密
                Epub epub;
                DRMDecryptor decryptor;
                try {
                    epub = EpubFactory.parse(epubUnzipFile.getPath());
                    decryptor = SuepApplication.drmContext.getDecryptor();
                    // Only the first encrypted entry is trial-decrypted, to check the key before
                    // the second copy is made. An empty URI list throws here, and the catch
                    // returns null.
                    String path = childPath(epubUnzipFile, epub.getEncryption().getUris().get(0));
                    InputStream is = new FileInputStream(path);
                    InputStream testDis = null;
                    try {
                        // The trial stream is opened and closed only; a decrypt failure leaves
                        // through the catch below before epub_decrypt_path is touched.
                        testDis = decryptor.decrypt(is, is.available());
                    } finally {
                        if (testDis != null) {
                            testDis.close();
                        }
                        is.close();
                    }
                } catch (Exception e) {
                    System.out.println("解密失败");
                    e.printStackTrace();
                    return null;
                }

                File epubDecryptFile = new File(Constants.epub_decrypt_path + "/" + name);
                // An existing decrypted folder is returned as it is, so its files are not
                // decrypted a second time.
                if (!epubDecryptFile.exists()) {
                    try {
                        // 将文件解压 并且解密
                        ZipUtil.unzip(Constants.EBOOKS_PATH + "/" + fileName, epubDecryptFile.getPath());
                        for (String uri : epub.getEncryption().getUris()) {
                            String path = childPath(epubDecryptFile, uri);

                            //解密后文件写回文件中
                            InputStream is = new FileInputStream(path);
                            InputStream dis = null;
                            try {
                                dis = decryptor.decrypt(is, is.available());
                                // Plain text goes to a ".bak" file beside the original and then
                                // replaces it by delete and rename, so no file is read and written
                                // at once.
                                FileUtil.copy(dis, path + ".bak");
                            } finally {
                                if (dis != null) {
                                    dis.close();
                                }
                                is.close();
                            }

                            File file = new File(path);
                            file.delete();
                            new File(path + ".bak").renameTo(file);
                        }
                    } catch (Exception e) {
                        System.out.println("解压/解密epub失败");
                        e.printStackTrace();
                        // Any failure deletes the whole folder, so the exists check never returns
                        // a half-decrypted copy.
                        FileUtil.delete(epubDecryptFile);
                        return null;
                    }
                }
                return epubDecryptFile.getPath();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                //通知本地书列表更新
                EventBus.getDefault().post(SuepApplication.localBookList);
                if (downloadlv != null && downLoadAdapter != null) {
                    downloadlv.setAdapter(downLoadAdapter);
                }
            }
        }.execute();
    }

    /**
     * 返回base目录下uri对应的路径，路径必须位于base目录内
     */
    private static String childPath(File base, String uri) throws IOException {
        // Example: base "/x/book" with uri "../other/a" resolves to "/x/other/a", which does not
        // start with "/x/book/", so it is rejected. The added separator also stops "/x/bookX/a"
        // from matching. The path returned is the uncanonicalized one.
        String path = base.getPath() + "/" + uri;
        String basePath = base.getCanonicalPath() + File.separator;
        if (!new File(path).getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Entry is outside of the target dir: " + uri);
        }
        return path;
    }

    /**
     * Holds one row's views so a recycled row skips the findViewById calls.
     */
    public static class ViewHolder {
        public TextView tv_name;
        public TextView tv_size;
        public ProgressBar pb_download;
    }

    // ==========内部类===============
    private class DownLoadAdapter extends BaseAdapter {
        private Context context = null;
        /**
         * Refers to the fragment's own queue list, so getCount follows the queue as it changes.
         */
        private List<BookBean> bookBeanList = null;

        public DownLoadAdapter(Context context, List<BookBean> bookBeanList) {
            this.context = context;
            this.bookBeanList = bookBeanList;
        }

        @Override
        public int getCount() {
            return this.bookBeanList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.download_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_size = (TextView) convertView.findViewById(R.id.tv_size);
                viewHolder.pb_download = (ProgressBar) convertView.findViewById(R.id.pb_download);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //为当前电子书对象设置数据
            BookBean bookBean = bookBeanList.get(position);
            viewHolder.tv_name.setText(bookBean.getTitle());
            viewHolder.tv_size.setText(Formatter.formatFileSize(getActivity(), bookBean.getFileSize()));
            int fileSize = bookBean.getFileSize();
            // The max is the file size in bytes, the same unit the Handler uses for progress.
            viewHolder.pb_download.setMax(fileSize);
            // The book keeps references to its row's views, which is how the Handler and
            // cancelDownload reach the visible row.
            bookBean.curTxt = viewHolder.tv_size;
            bookBean.setProgressBar(viewHolder.pb_download);
            return convertView;

        }
    }
}
