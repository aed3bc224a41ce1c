/*
 * Shows the books held in the shared application book list in a ListView, and on a tap either
 * queues the book for background decryption or offers Read and Delete. Rows come from the static
 * localList, which is refilled from SuepApplication.localBookList when the view is built, on each
 * list event posted through EventBus, and after a delete; the adapter reads only that copy.
 * Reading a PDF decrypts it into a cache folder and then starts the MuPDF viewer. Reading any
 * other file unzips the EPUB twice, decrypts the listed resources in the second copy and hands
 * that folder to EpubActivity. Both paths use the loading dialog that init creates, so init must
 * have run first.
 */
package com.priterel.main.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.shizhefei.fragment.LazyFragment;
import com.priterel.epub.Epub;
import com.priterel.epub.EpubActivity;
import com.priterel.epub.EpubFactory;
import com.priterel.main.Constants;
import com.priterel.main.R;
import com.priterel.main.SuepApplication;
import com.priterel.main.domain.LocalBookBean;
import com.priterel.main.util.DialogUtil;
import com.priterel.main.util.FileUtil;
import com.priterel.main.util.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.lanvalix.bedrm.DRMDecryptor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocalFragment extends LazyFragment implements AdapterView.OnItemClickListener {
    private ListView lv_local;
    private LocalAdapter localAdapter;
    /**
     * Static, so every instance of this fragment shares one list; it is the adapter's only data
     * source and is always rebuilt wholesale from the application list rather than edited item by
     * item.
     */
    public  static  List<LocalBookBean> localList=new ArrayList<>();
   /**
    * Created in init; openPdf and openEpub show it before their background work and dismiss it in
    * onPostExecute.
    */
   private Dialog dialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so setAdapter1 receives list events for
        // the fragment's whole life, including before the lazy view exists.
        EventBus.getDefault().register(this);
    }



    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.localfragment);
        init();
    }
     private void init() {
        lv_local= (ListView) findViewById(R.id.lv_local);
        lv_local.setOnItemClickListener(this);
        localAdapter=new LocalAdapter();
         dialog= DialogUtil.getLoading(getActivity());
        // When the shared list is empty, the static localList keeps whatever it held before, so
        // rows from an earlier instance can still appear.
        if(SuepApplication.localBookList.size()>0){
        localList.clear();
        localList.addAll(SuepApplication.localBookList);}
        lv_local.setAdapter(localAdapter);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

    }

    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called by EventBus for a posted list event; the event's own list is ignored and the rows are
     * rebuilt from SuepApplication.localBookList instead. An empty shared list leaves localList
     * untouched. The adapter stays null until the lazy view has been created, which is why it is
     * checked.
     */
    @Subscribe
    public void setAdapter1(List<LocalBookBean> localBookList){
        if(SuepApplication.localBookList.size()>0) {
            localList.clear();
            localList.addAll(SuepApplication.localBookList);
           if(localAdapter!=null) {
               localAdapter.notifyDataSetChanged();
           }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A book still marked as needing decryption cannot be opened. A tap on one that is not yet
        // decrypting adds it to userSelectDecrypt unless contains already finds it there. A tap
        // while it is decrypting only shows a toast.
        final LocalBookBean localBookBean1 = (LocalBookBean)localAdapter.getItem(position);
        if(localBookBean1.isNeedDecrypt()){
            if(!localBookBean1.isDecrypting() ) {//没有解密,但没有选择解密,手动设置
                if (!SuepApplication.userSelectDecrypt.contains(localBookBean1)) {
                    SuepApplication.userSelectDecrypt.add(localBookBean1);
                    Toast.makeText(getApplicationContext(), "正在解密請稍後...", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), "正在解密請稍後....", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String[] items = new String[]{getString(R.string.Read), getString(R.string.Delete)};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The choice is matched by comparing label text rather than the index, so the
                    // two string resources must differ.
                    if (items[which].equals(getString(R.string.Read))) {
                        openBook(localBookBean1);
                    } else if (items[which].equals(getString(R.string.Delete))) {
                        deleteBook(localBookBean1);
                    }
                }
            });
            builder.show();
        }

    }

    /**
     * The type is chosen only by extension: "book.pdf" gives 0 and opens as PDF, while any other
     * name, such as "book.epub" or "book.PDF" (endsWith is case-sensitive), gives 1 and opens as
     * EPUB.
     */
    private void openBook( LocalBookBean localBookBean1) {
        int type=-1;
        if(localBookBean1.getFileName().endsWith(".pdf")){
            type=0;
        }
        else {
            type=1;
        }
        switch (type){
            case 0:
                openPdf(localBookBean1);
                break;
            case 1:
                openEpub(localBookBean1);
                break;
        }
    }

    private void openPdf( final  LocalBookBean localBookBean1) {
        final String path = localBookBean1.getPath();
        dialog.show();
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                // Runs off the UI thread. The decrypted copy is written to pdf_decrypt_path under
                // the book's file name. An existing copy is reused without copying again, though
                // the source is still opened and passed to the decryptor.
                DRMDecryptor decryptor = SuepApplication.drmContext.getDecryptor();
                InputStream is = null;
                InputStream dis = null;
                Boolean result = false;
                try {
                    is = new FileInputStream(path);
                    // The number of bytes the stream reports as available is passed as the length
                    // of the encrypted data.
                    dis = decryptor.decrypt(is, is.available());
                    File file = new File(Constants.pdf_decrypt_path + "/" + localBookBean1.getFileName());
                    if (!file.exists()) {
                        try {
                            FileUtil.copy(dis, file.getPath());
                        } catch (Exception e) {
                            // Removes a partly written copy so that the exists check does not
                            // later take it as complete.
                            file.delete();
                            throw e;
                        }
                    }
                    // Becomes true only if opening, decrypting and, when needed, copying all
                    // succeeded.
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed here whether or not an exception was thrown.
                    try {
                        if (is != null)
                            is.close();
                        if (dis != null)
                            dis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // Dismissed before the result is checked, so the loading dialog also closes after
                // a failure.
                dialog.dismiss();
                if (!result) {
                    return;
                }
                // The viewer is started only when decryption succeeded. It opens whatever
                // exists at the cache path.
                File file =new File(Constants.pdf_decrypt_path + "/" + localBookBean1.getFileName());
                boolean exists=file.exists();
                // The URI is parsed from a bare file path that has no scheme.
                Uri uri = Uri.parse(Constants.pdf_decrypt_path + "/" + localBookBean1.getFileName());
                    Intent intent = new Intent(LocalFragment.this.getActivity(), MuPDFActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                LocalFragment.this.startActivity(intent);
            }
        }.execute();
    }

    /**
     * The source file is deleted first. The book is then dropped from the shared list and
     * localList is rebuilt so its row disappears, and finally its cached copies are removed.
     */
    private void deleteBook(LocalBookBean localBookBean1) {
        File file=new File(localBookBean1.getPath());
        file.delete();//删除源文件
        SuepApplication.localBookList.remove(localBookBean1);
        localList.clear();
        localList.addAll(SuepApplication.localBookList);
        localAdapter.notifyDataSetChanged();
        deleteCacheBook(localBookBean1);
    }
    /**
     * PDF caches are keyed by file name. EPUB caches are two folders keyed by getName(), the
     * unzipped copy and the decrypted copy, matching the paths that openEpub builds.
     */
    private void deleteCacheBook(LocalBookBean localBookBean1) {
        if(localBookBean1.getFileName().endsWith(".pdf")) {
            File deleteDecrypt = new File(Constants.pdf_decrypt_path + "/" + localBookBean1.getFileName());
            deleteDecrypt.delete();//删除缓存
        }//删除epub 1.unzip 2 decrypt
        else
        {
            String epubName=localBookBean1.getName();
            File fileUnzip=new File(Constants.epub_unzip_path+"/"+epubName);
            FileUtil.delete(fileUnzip);
            File fileDecrypt=new File(Constants.epub_decrypt_path+"/"+epubName);
            FileUtil.delete(fileDecrypt);
        }
    }


    private void openEpub( final LocalBookBean localBookBean1) {

        dialog.show();
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String fileName = localBookBean1.getFileName();
                String epubName = localBookBean1.getName();
                // 解压文件
                File file = new File(Constants.epub_unzip_path + "/" + epubName);
                if (!file.exists()) {
                    try {
                        ZipUtil.unzip(Constants.EBOOKS_PATH + "/" + fileName, file.getPath());
                    } catch (IOException e) {
                        System.out.println("解压epub失败");
                        e.printStackTrace();
                        FileUtil.delete(file);
                        return null;
                    }
                }
                // 获取文件URI列表
                Epub epub = null;
                DRMDecryptor decryptor = null;
                // Step two parses the unzipped copy and decrypts only the first URI listed in its
                // encryption data, closing the result unread, which serves as a check. Any
                // exception here, including an empty URI list, returns null before the decrypted
                // folder is touched.
                try {
                    epub = EpubFactory.parse(file.getPath());
                    decryptor = SuepApplication.drmContext.getDecryptor();
                    String path = file.getPath() + "/" + epub.getEncryption().getUris().get(0);
                    InputStream input = new FileInputStream(path);
                    InputStream bufferedInput = decryptor.decrypt(input, input.available());
                    bufferedInput.close();
                    input.close();
                } catch (Exception e) {
                    System.out.println("解密失败");
                    e.printStackTrace();
                    return null;
                }
                // 解密文件
                file = new File(Constants.epub_decrypt_path + "/" + epubName);
                if (!file.exists()) {
                    try {
                        ZipUtil.unzip(Constants.EBOOKS_PATH + "/" + fileName, file.getPath());
                        for (String uri : epub.getEncryption().getUris()) {
                            String path = file.getPath() + "/" + uri;
                            InputStream input = new FileInputStream(path);
                            InputStream bufferedInput = decryptor.decrypt(input, input.available());
                            FileUtil.copy(bufferedInput, path + ".bak");
                            File srcFile = new File(path);
                            srcFile.delete();
                            new File(path + ".bak").renameTo(srcFile);
                        }
                    } catch (Exception e) {
                        System.out.println("解压/解密epub失败");
                        e.printStackTrace();
                        FileUtil.delete(file);
                        return null;
                    }
                }
                // Returns the decrypted folder; a folder that already existed is returned as it
                // is.
                return file.getPath();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dialog.dismiss();
                Intent intent = new Intent(LocalFragment.this.getActivity(),
                        EpubActivity.class);
                intent.putExtra("epubPath", result);
                LocalFragment.this.startActivity(intent);
            }
        }.execute();
    }



    /**
     * Reads localList directly, so whoever changes that list must call notifyDataSetChanged
     * afterwards.
     */
    private class LocalAdapter extends BaseAdapter {
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return localList==null?0:localList.size();
        }

        @Override
        public Object getItem(int position) {


            return localList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view=null;
            if(convertView!=null){
                view=convertView;
            }
            else{
                // Inflates a new row only when no recycled view is offered.
                view=View.inflate(LocalFragment.this.getActivity(), R.layout.local_bookshelf_item, null);
            }
            TextView tv_name= (TextView) view.findViewById(R.id.tv_name);
            TextView tv_size= (TextView) view.findViewById(R.id.tv_size);
            LocalBookBean localBookBean= (LocalBookBean) getItem(position);
            // The bean keeps a reference to its current row view; because of recycling, the same
            // view can later be handed to another bean.
            localBookBean.setLocalBookShellView(view);
            tv_name.setText(localBookBean.getName());
            tv_size.setText(Formatter.formatFileSize(LocalFragment.this.getActivity(), localBookBean.getFileSize()));
            return view;

        }
    }
}
