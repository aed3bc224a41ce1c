/*
 * Base for the help pages: a subclass passes a title string resource and an asset file name.
 * onCreateView builds the view from fragment_help, sets the title and loads the page into a
 * WebView. The close mark is shown only when asked for, and a tap on it pops the fragment back
 * stack.
 */
package com.priterel.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.priterel.main.R;

/**
 * A help page: a title, a close mark, and a page from the app's assets.
 */
abstract class HelpPageFragment extends Fragment implements View.OnClickListener {

	/**
	 * Must be set before onCreateView, like in VersionInfoFragment.
	 */
	private boolean showCloseButton = false;
	private final int titleId;
	private final String page;

	HelpPageFragment(int titleId, String page) {
		this.titleId = titleId;
		this.page = page;
	}

	public void setShowCloseButton(boolean showCloseButton) {
		this.showCloseButton = showCloseButton;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.fragment_help, null);
		ImageView iv = (ImageView) view.findViewById(R.id.iv);
		// Hidden by default; a visible mark is also the only view wired to onClick.
		iv.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
		iv.setOnClickListener(this);
		((TextView) view.findViewById(R.id.tv_title)).setText(titleId);
		((WebView) view.findViewById(R.id.wv)).loadUrl("file:///android_asset/ereader/" + page);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Pops the top back-stack entry, which is this page when it was added with addToBackStack,
		// as MainIndicator does.
		getFragmentManager().popBackStack();
	}
}
