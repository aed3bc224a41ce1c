/*
 * Shows the about screen; on creation it only inflates the about layout and holds no other logic
 * or state.
 */
package com.quarenex.orangenews.set;

import android.os.Bundle;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;

public class AboutActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
    }
}
