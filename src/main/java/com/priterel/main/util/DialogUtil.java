/*
 * Gives user feedback as short toasts, as alert dialogs with a confirm button or confirm and
 * cancel buttons, or as a loading dialog. The loading dialog ignores outside taps, shows an
 * animated GIF, skips repeat shows and closes on the back key.
 */
package com.priterel.main.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ant.liao.GifView;
import com.priterel.main.R;

public class DialogUtil {

	/**
	 * 获取加载对话框
	 * @param context
	 * @return
	 */
	public static Dialog getLoading(Context context) {
		return new MyAlertDialog(context);
	}

	/**
	 * Shows a short toast, not a dialog; showAppError behaves the same way.
	 */
	public static void showAlert(Context context, String message) {
		showToast(context, message);
	}

	public static AlertDialog showDialog(Context context, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		// A null listener still closes the dialog on tap, and the shown dialog is returned so
		// callers can dismiss it themselves.
		builder.setPositiveButton(context.getString(R.string.Confirm), null);
		return builder.show();
	}

	public static void showAppError(Context context, String message) {
		showToast(context, message);
	}

	public static void showDialog(Context context, String message,
			DialogInterface.OnClickListener confirmListener,
			DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.Confirm, confirmListener);
		builder.setNegativeButton(R.string.Cancel, cancelListener);
		builder.show();
	}

	public static void showDialog(Context context, String message,
			DialogInterface.OnClickListener confirmListener,
			DialogInterface.OnClickListener cancelListener,
			String confirmMessage, String cancelMessage) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton(confirmMessage, confirmListener);
		builder.setNegativeButton(cancelMessage, cancelListener);
		builder.show();
	}

	private static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	private static class MyAlertDialog extends AlertDialog {

		protected MyAlertDialog(Context context) {
			super(context);
			this.setCancelable(false);// 在外部点击中无法将其取消
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The layout and GIF are set up here, so they are built when the dialog is first shown
			// rather than in getLoading.
			setContentView(R.layout.loading);
			GifView gv = (GifView) findViewById(R.id.gv);
			gv.setGifImage(R.drawable.loading_book);
		}

		@Override
		public void show() {
			// Repeated show calls while loading keep a single instance on screen.
			if (!this.isShowing()) {
				super.show();
			}
		}

		@Override
		public boolean dispatchKeyEvent(KeyEvent event) {
			// setCancelable(false) also blocks the default back-key cancel, so this explicit
			// dismiss is what lets the back key close the dialog.
			if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && this.isShowing()) {
				dismiss();
			}
			return super.dispatchKeyEvent(event);
		}

	}
}
