package com.quarenex.orangenews.model.entity;

import android.view.View;

/**
 * Pairs a tab title and an integer mode with the View shown for that tab, all set in the
 * constructor.
 */
public class LoginTab {

    public String tabTitle;
    public int mode;
    public View root;

    public LoginTab(String tabTitle, int mode, View root) {
        this.tabTitle = tabTitle;
        this.mode = mode;
        this.root = root;
    }
}
