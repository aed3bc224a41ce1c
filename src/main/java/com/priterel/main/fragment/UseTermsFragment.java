/*
 * Help page that loads terms.html under the terms title.
 */
package com.priterel.main.fragment;

import com.priterel.main.R;

/**
 * The terms of use.
 */
public class UseTermsFragment extends HelpPageFragment {

	public UseTermsFragment() {
		super(R.string.About_Terms, "terms.html");
	}
}
