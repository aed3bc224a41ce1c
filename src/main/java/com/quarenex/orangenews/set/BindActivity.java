/*
 * Lists third-party accounts the user can link (here one Facebook row) and lets each row's button
 * link or unlink it. The buttons show bound or unbound according to whether the active Facebook
 * Session is open. A click either refuses, asks to unlink and then closes the session, or opens a
 * session. One shared status callback refreshes the list whenever the session changes.
 * onActivityResult forwards login results to the active session so that the callback fires.
 */
package com.quarenex.orangenews.set;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.User;
import com.quarenex.orangenews.util.Common;
import com.quarenex.orangenews.util.UserUtil;
import com.facebook.Session;
import com.facebook.SessionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BindActivity extends BaseFragmentActivity {

    private ListView bindListView;
    private BindAdapter adapter;

    /**
     * Backing list for the adapter, filled once in initView.
     */
    private List<BindBean> bindBeans = new ArrayList<BindBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);

        initView();
    }

    private void initView() {

        // The id 6 becomes the button tag in getView and is the value the click listener tests to
        // take the Facebook branch.
        bindBeans.add(new BindBean(6,R.drawable.sns_icon_facebook,"Facebook"));

        this.bindListView = (ListView)findViewById(R.id.lv_bind);

        adapter = new BindAdapter(this,R.layout.item_bind_cell,bindBeans);
        bindListView.setAdapter(adapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Redraws every row, so each bind button re-reads the session state whenever the window
        // gains or loses focus.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the login activity result to the active Facebook session so it can finish opening
        // and report through its callback.
        Session.getActiveSession().onActivityResult(BindActivity.this, requestCode, resultCode, data);
    }

    private class BindAdapter extends ArrayAdapter<BindBean>{

        private int resource;
        private Context context;
        /**
         * The layout id is kept because getView inflates it directly instead of relying on
         * ArrayAdapter's default view.
         */
        public BindAdapter(Context context,int textViewResourceId,List<BindBean> objects){
            super(context,textViewResourceId,objects);
            this.context = context;
            resource = textViewResourceId;
        }

        private View.OnClickListener bindClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag was set from BindBean.id in getView, so this recovers the row's id as an
                // int.
                int id = Integer.valueOf(v.getTag().toString());

                User me = UserUtil.getMyUserProfile(BindActivity.this);
                // u_type is stored as a string; a non-numeric value throws NumberFormatException
                // here.
                int u_type = Integer.valueOf(me.getU_type());

                if (id == 6){

                    final Session session = Session.getActiveSession();

                    // A user logged in through Facebook cannot unbind it
                    if (session != null && u_type == 6){
                        Common.showToast(BindActivity.this, "您當前使用Facebook登錄，不能解綁");
                    }

                    else if(session != null && session.isOpened()) {

                        // Reached when the session is open and u_type is not 6. Confirming
                        // registers the callback, then closes the session and clears its token,
                        // and the resulting refresh redraws the button as unbound.
                        new AlertDialog.Builder(BindActivity.this)
                                .setTitle("取消綁定")
                                .setMessage("確定解除Facebook綁定？")
                                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Added before closing so the close is reported and the
                                        // list redraws.
                                        session.addCallback(callback);
                                        session.closeAndClearTokenInformation();
                                    }
                                })
                                .setNegativeButton("取消",null)
                                .create().show();

                    }

                    else if (session != null && !session.isOpened() && !session.isClosed()) {
                        // A session that exists but is neither open nor closed is opened for
                        // reading with only public_profile, and the callback reports the outcome.
                        session.openForRead(new Session.OpenRequest(BindActivity.this)
                                .setPermissions(Arrays.asList("public_profile"))
                                .setCallback(callback));
                    } else {
                        // With no active session or a closed one, a new active session is created
                        // and, since allowLoginUI is true, the login UI may be shown.
                        Session.openActiveSession(BindActivity.this, true, callback);
                    }

                }
            }
        };

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            BindBean bindBean = getItem(position);

            LayoutInflater layoutInflater = LayoutInflater.from(context);

            // A fresh cell is inflated on every call; convertView is not reused.
            View cellView = layoutInflater.inflate(resource,null);

            ImageView iconImageView = (ImageView)cellView.findViewById(R.id.iv_logo);
            TextView nameTextView = (TextView)cellView.findViewById(R.id.tv_name);
            Button bindButton = (Button)cellView.findViewById(R.id.btn_bind);
            // Stored as an Integer and read back through toString in the click listener.
            bindButton.setTag(bindBean.id);

            iconImageView.setImageResource(bindBean.icon);
            nameTextView.setText(bindBean.name);

            // The button look depends only on the global session, not on the row, so every row
            // shows the same bound state.
            Session session = Session.getActiveSession();
            if (session != null && session.isOpened()){
                bindButton.setBackgroundResource(R.drawable.btn_bind_pressed);
                bindButton.setText("已綁定");
            }else{
                bindButton.setBackgroundResource(R.drawable.btn_bind_normal);
                bindButton.setText("綁定");
            }

            bindButton.setOnClickListener(bindClickListener);


            return cellView;
        }

        /**
         * One callback instance serves every open and close request; its only effect is to redraw
         * the list.
         */
        private SessionStatusCallback callback = new SessionStatusCallback();

        private class SessionStatusCallback implements Session.StatusCallback {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Row data: the id matched by the click listener, a drawable resource id for the icon, and the
     * display name.
     */
    private class BindBean{
        public int id;
        public int icon;
        public String name;

        public BindBean(int id,int icon,String name){
            this.id = id;
            this.icon = icon;
            this.name = name;
        }
    }
}
