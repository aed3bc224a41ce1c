// Stand-in for MuPDF's viewer activity: PDF rendering is not rebuilt; it shows which document was opened.
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

public class MuPDFActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Uri uri = getIntent().getData();
        File file = uri == null ? null : new File(uri.getPath());
        if (file == null || !file.isFile()) {
            text.setText("Cannot open document");
        } else {
            text.setText(file.getName() + " (" + file.length() + " bytes)");
        }
        setContentView(text);
    }
}
