/*
 * Hosts a login page and a registration page on one screen, switched by two tab views, plus a
 * top-right menu that overlays help fragments into the R.id.fl container. Every click goes through
 * onClick to login() or register(), which check the required fields, show a shared loading dialog
 * and hand off to Entrance. Entrance reports back through the EntranceCallback methods, which
 * dismiss the dialog, show a result alert or finish the activity. init must run before any click,
 * since it creates the dialog, the Entrance and the reused fragments and loads saved credentials
 * from SPUtil.
 */
package com.priterel.ereader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.priterel.main.Entrance;
import com.priterel.main.EntranceCallback;
import com.priterel.main.fragment.CommonProblemsFragment;
import com.priterel.main.fragment.NewVersionFragment;
import com.priterel.main.fragment.TechnicalSupportFragment;
import com.priterel.main.fragment.UseTermsFragment;
import com.priterel.main.util.CommonUtil;
import com.priterel.main.util.DialogUtil;
import com.priterel.main.util.SPUtil;
import com.priterel.main.view.WarnEditText;

public class LoginActivity extends FragmentActivity implements
		View.OnClickListener, EntranceCallback {

	/**
	 * Container id that every fragment transaction in this activity replaces.
	 */
	private static final int FID = R.id.fl;
	private Context context;
	private FragmentManager fm;
	/**
	 * Created once in init, shown before each Entrance call and dismissed in the callbacks or in
	 * onDestroy.
	 */
	private Dialog dialog;

	private Entrance entrance;

	private ScrollView sv_login;
	private ScrollView sv_register;
	private View v_login;
	private View v_register;

	private EditText et_organizationCode;
	private WarnEditText wet_username;
	private WarnEditText wet_password;
	private CheckBox cb_save;

	private WarnEditText wet_reg_firstName;
	private WarnEditText wet_reg_lastName;
	private WarnEditText wet_reg_email;
	private WarnEditText wet_reg_phone;
	private WarnEditText wet_reg_password;
	private WarnEditText wet_reg_confirmPassword;

	private ImageButton ib_topRight;

	/**
	 * Created once in init and reused each time the menu selects one.
	 */
	private UseTermsFragment useTermsFragment;
	private CommonProblemsFragment commonProblemsFragment;
	private TechnicalSupportFragment technicalSupportFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		init();
	}

	private void init() {
		// ADJUST_PAN shifts the window so the focused field stays visible rather than resizing the
		// layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		context = this;
		fm = getSupportFragmentManager();
		dialog = DialogUtil.getLoading(context);
		// Only warns; init carries on and the user can still press login.
		if (!CommonUtil.isNetworkConnected(context)) {
			DialogUtil.showAlert(context,
					getResources().getString(R.string.Message_Network));
		}
		// This activity is passed both as the context and as the callback, so results arrive in
		// loginSuccessCallback and the other callback methods below.
		entrance = new Entrance(this, this);

		useTermsFragment = new UseTermsFragment();
		commonProblemsFragment = new CommonProblemsFragment();
		technicalSupportFragment = new TechnicalSupportFragment();
		// The close button is shown because these fragments are laid over the login form.
		useTermsFragment.setShowCloseButton(true);
		commonProblemsFragment.setShowCloseButton(true);
		technicalSupportFragment.setShowCloseButton(true);

		ib_topRight = (ImageButton) findViewById(R.id.ib_topRight);

		findViewById(R.id.ll_login).setOnClickListener(this);
		findViewById(R.id.ll_register).setOnClickListener(this);
		v_login = findViewById(R.id.v_login);
		v_register = findViewById(R.id.v_register);
		sv_login = (ScrollView) findViewById(R.id.sv_login);
		sv_register = (ScrollView) findViewById(R.id.sv_register);

		wet_username = (WarnEditText) findViewById(R.id.wet_username);
		wet_password = (WarnEditText) findViewById(R.id.wet_password);
		et_organizationCode = (EditText) findViewById(R.id.et_organizationCode);
		cb_save = (CheckBox) findViewById(R.id.cb_save);
		Button btn_login = (Button) findViewById(R.id.btn_login);

		// One drawable is shared by all eight warning fields.
		Drawable warnDrawable = getResources().getDrawable(
				R.drawable.exclamationmark);
		wet_username.setWarnDrawable(warnDrawable);
		wet_password.setWarnDrawable(warnDrawable);

		wet_reg_firstName = (WarnEditText) findViewById(R.id.wet_reg_firstName);
		wet_reg_lastName = (WarnEditText) findViewById(R.id.wet_reg_lastName);
		wet_reg_email = (WarnEditText) findViewById(R.id.wet_reg_email);
		wet_reg_phone = (WarnEditText) findViewById(R.id.wet_reg_phone);
		wet_reg_password = (WarnEditText) findViewById(R.id.wet_reg_password);
		wet_reg_confirmPassword = (WarnEditText) findViewById(R.id.wet_reg_confirmPassword);
		Button btn_register = (Button) findViewById(R.id.btn_register);

		wet_reg_firstName.setWarnDrawable(warnDrawable);
		wet_reg_lastName.setWarnDrawable(warnDrawable);
		wet_reg_email.setWarnDrawable(warnDrawable);
		wet_reg_phone.setWarnDrawable(warnDrawable);
		wet_reg_password.setWarnDrawable(warnDrawable);
		wet_reg_confirmPassword.setWarnDrawable(warnDrawable);

		ib_topRight.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		btn_register.setOnClickListener(this);

		// 如果儲存帳密, 則載入
		if (SPUtil.getAutoLogin(context)) {
			wet_username.setText(SPUtil.getUsername(context));
			wet_password.setText(SPUtil.getPassword(context));
			et_organizationCode.setText(SPUtil.getOrganizationCode(context));
			// Ticking the box means the save flag passed to Entrance.login stays true unless the
			// user clears it.
			cb_save.setChecked(true);
		}

		// 新版: alert
		if (SPUtil.getFirstOpen(context)) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(FID, new NewVersionFragment());
			// Adding to the back stack lets Back pop the fragment and return to the form.
			ft.addToBackStack(null);
			ft.commit();
			// The flag is cleared right after the commit, so this fragment appears only while
			// SPUtil still reports a first open.
			SPUtil.setFirstOpen(context, false);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ib_topRight) {
			topRightClick();
		} else if (id == R.id.ll_login) {
			showLoginPage();
		} else if (id == R.id.ll_register) {
			showRegisterPage();
		} else if (id == R.id.btn_login) {
			login();
		} else if (id == R.id.btn_register) {
			register();
		}
	}

	private void showLoginPage() {
		// INVISIBLE rather than GONE keeps the hidden page's layout space reserved.
		v_login.setVisibility(View.VISIBLE);
		v_register.setVisibility(View.INVISIBLE);
		sv_login.setVisibility(View.VISIBLE);
		sv_register.setVisibility(View.INVISIBLE);
	}

	private void showRegisterPage() {
		v_login.setVisibility(View.INVISIBLE);
		v_register.setVisibility(View.VISIBLE);
		sv_login.setVisibility(View.INVISIBLE);
		sv_register.setVisibility(View.VISIBLE);
	}

	/**
	 * 彈出選單: 服務聲明, 常見問題, 技術支援
	 */
	private void topRightClick() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String[] items = new String[] { getString(R.string.About_Terms),
				getString(R.string.About_FAQ), getString(R.string.About_Support) };
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Fragment fragment = null;
				// items has three entries, so which is 0 to 2 and maps in the same order: terms,
				// FAQ, support.
				switch (which) {
				case 0:
					fragment = useTermsFragment;
					break;
				case 1:
					fragment = commonProblemsFragment;
					break;
				case 2:
					fragment = technicalSupportFragment;
					break;
				}
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(FID, fragment);
				ft.addToBackStack(null);
				ft.commit();
			}
		};
		builder.setItems(items, listener);
		builder.show();
	}

	/**
	 * 登入
	 */
	private void login() {
		CommonUtil.hideKeyboard(this);

		// 除了 組織代碼 以外, 都是必填
		String username = wet_username.getTextAndShowWarn();
		String password = wet_password.getTextAndShowWarn();
		// The organization code is optional and is passed on as entered, possibly empty.
		String organizationCode = et_organizationCode.getText().toString();

		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			DialogUtil.showAlert(context, context.getResources().getString(R.string.Message_AllField));
			return;
		}
		// Failure dismisses this dialog in loginFailureCallback; success finishes the activity and
		// onDestroy dismisses it.
		dialog.show();
		entrance.login(username, password, organizationCode, cb_save.isChecked());
	}

	/**
	 * 註冊
	 */
	private void register() {
		// 必填
		String firstName = wet_reg_firstName.getTextAndShowWarn();
		// All six fields are read up front so every one runs getTextAndShowWarn before the single
		// empty check.
		String lastName = wet_reg_lastName.getTextAndShowWarn();
		String email = wet_reg_email.getTextAndShowWarn();
		String phone = wet_reg_phone.getTextAndShowWarn();
		String password = wet_reg_password.getTextAndShowWarn();
		String confirmPassword = wet_reg_confirmPassword.getTextAndShowWarn();

		if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)
				|| TextUtils.isEmpty(email) || TextUtils.isEmpty(phone)
				|| TextUtils.isEmpty(password)
				|| TextUtils.isEmpty(confirmPassword)) {
			DialogUtil.showAlert(context,
					context.getResources().getString(R.string.Message_AllField));
			return;
		}
		// 密碼+確認密碼不相同則警告
		if (!password.equals(confirmPassword)) {
			DialogUtil
					.showAlert(
							context,
							context.getResources().getString(
									R.string.Message_Password_Mismatch));
			return;
		}
		// 註冊
		dialog.show();
		// The arguments go in the order Entrance.register takes them, not the order of the form
		// fields.
		entrance.register(email, password, phone, firstName, lastName);
	}

	// ----------------------------------------------------------
	// Entrance callback
	// ----------------------------------------------------------

	@Override
	public void loginSuccessCallback() {
		// Only finishes this activity; the loading dialog is closed in onDestroy.
		finish();
	}

	@Override
	public void loginFailureCallback() {
		dialog.dismiss();
	}

	@Override
	public void registerSuccessCallback() {
		// Dismissed first so the success alert is not shown behind the loading dialog.
		dialog.dismiss();
		DialogUtil.showAlert(context, getString(R.string.Message_Register_Success));
		// 註冊成功後, 顯示登入頁面
		showLoginPage();
	}

	@Override
	public void registerFailureCallback() {
		dialog.dismiss();
		// The register form keeps its contents so the user can correct them and retry.
		DialogUtil.showAlert(context, getString(R.string.Message_Register_Fail));
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when its activity is destroyed leaks its window, so it is
		// dismissed before super.onDestroy.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

}
