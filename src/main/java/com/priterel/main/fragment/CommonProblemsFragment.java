/*
 * Help page that loads faq.html under the FAQ title.
 */
package com.priterel.main.fragment;

import com.priterel.main.R;

/**
 * Frequently asked questions.
 */
public class CommonProblemsFragment extends HelpPageFragment {

	public CommonProblemsFragment() {
		super(R.string.About_FAQ, "faq.html");
	}
}
