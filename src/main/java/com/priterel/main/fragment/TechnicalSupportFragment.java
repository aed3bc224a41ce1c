package com.priterel.main.fragment;

import com.priterel.main.R;

/**
 * How to reach technical support.
 */
public class TechnicalSupportFragment extends HelpPageFragment {

	public TechnicalSupportFragment() {
		super(R.string.About_Support, "support.html");
	}
}
