/*
 * Builds an About screen showing the app's version name and a slash-separated form of the version
 * code, with an optional close icon that pops the back stack. setShowCloseButton must be called
 * before the view is created, because the flag is read only in onCreateView.
 */
package com.priterel.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priterel.main.R;
import com.priterel.main.util.CommonUtil;

public class VersionInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Read only in onCreateView; a change made after the view exists has no effect until the view
     * is rebuilt.
     */
    private boolean showCloseButton = false;

    public VersionInfoFragment() {
    }
    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_version_info, null);

        ImageView iv= (ImageView) view.findViewById(R.id.iv);
        if(showCloseButton)
            iv.setVisibility(View.VISIBLE);
        else
            iv.setVisibility(View.GONE);
        // The listener is set even when the icon is hidden; a GONE view receives no clicks.
        iv.setOnClickListener(this);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(getActivity().getResources().getString(R.string.About_Version_Information));
        TextView tv_versionName = (TextView) view.findViewById(R.id.tv_versionName);
        tv_versionName.setText(CommonUtil.getAppVersionName(getActivity()));
        TextView tv_updateDate = (TextView) view.findViewById(R.id.tv_updateDate);
        String versionCode = String.valueOf(CommonUtil.getAppVersionCode(getActivity()));
        // Inserting "/" at index 4 and then at 7 turns "12345678" into "1234/56/78", because the
        // second index counts the first slash. A code with fewer than six digits makes an insert
        // index exceed the length and throw StringIndexOutOfBoundsException.
        tv_updateDate.setText(new StringBuffer(versionCode).insert(4, "/").insert(7, "/").toString());
        return view;
    }

    @Override
    public void onClick(View v) {
        getFragmentManager().popBackStack();//关闭页面
    }
}
