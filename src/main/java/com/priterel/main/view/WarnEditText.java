package com.priterel.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A required field: reading it while empty shows the warn mark at its end, typing clears it.
 */
public class WarnEditText extends EditText {

	private Drawable warnDrawable;

	public WarnEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					showWarn(false);
				}
			}
		});
	}

	public void setWarnDrawable(Drawable warnDrawable) {
		this.warnDrawable = warnDrawable;
	}

	/**
	 * The text as typed, or "" for a field left blank, which shows the warn mark.
	 */
	public String getTextAndShowWarn() {
		String text = getText().toString();
		boolean blank = text.trim().length() == 0;
		showWarn(blank);
		return blank ? "" : text;
	}

	private void showWarn(boolean show) {
		setCompoundDrawablesWithIntrinsicBounds(null, null, show ? warnDrawable : null, null);
	}
}
