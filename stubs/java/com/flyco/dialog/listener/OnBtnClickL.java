// Stand-in for FlycoDialog: a tap on one of a dialog's buttons.
package com.flyco.dialog.listener;

public interface OnBtnClickL {

    void onBtnClick();
}
