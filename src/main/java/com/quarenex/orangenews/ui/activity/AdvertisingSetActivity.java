/*
 * The advertising page loads the hotline in initData through the presenter's getBrokePhone and
 * shows it once onBrokePhoneSuccess arrives. Until then a tap on it does nothing. The submit
 * button checks the four form fields with inputValidate and sends them through getBrokeAd. Success
 * shows the server's message and closes the page, and onFail closes the dialog and shows the
 * error.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AdPhoneBean;
import com.quarenex.orangenews.databinding.ActivityAdvertSetBinding;
import com.quarenex.orangenews.mvp.contract.CoupleBackContract;
import com.quarenex.orangenews.mvp.presenter.CoupleBackPresenter;

import unnamed.CoupleBackViewActions;

/**
 * The "advertise with us" row of the Mine tab: a form (contact name, company, phone, address) sent
 * as an advertising application, and the advertising hotline, which dials when tapped.
 */
public class AdvertisingSetActivity extends BaseActivity<CoupleBackPresenter> implements CoupleBackContract.View {
    private ActivityAdvertSetBinding binding;
    private String advPhone;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_advert_set;
    }

    @Override
    public void initView() {
        super.initView();
        // The base class has already set the layout from provideContentViewId, so the binding is
        // attached to the first child of the content frame rather than inflating a second copy.
        binding = ActivityAdvertSetBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mPresenter = new CoupleBackPresenter(this);
        mPresenter.attachView(this);
        binding.advertSetBtn.setOnClickListener(v -> submit());
        // advPhone is null until the hotline answer arrives, so early taps are ignored.
        binding.advertSetCallPhone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(advPhone)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + advPhone)));
            }
        });
    }

    @Override
    public void initData() {
        // A GET with no parameters; the answer comes back in onBrokePhoneSuccess.
        mPresenter.getBrokePhone(new ParamsMap(HttpType.GET).end());
    }

    private void submit() {
        // When inputValidate rejects the fields, nothing is sent and no dialog is shown.
        if (!inputValidate(binding.advertSetName, binding.advertSetCommpany, binding.advertSetPhone, binding.advertSetAddress)) {
            return;
        }
        // The form keys are name, company, mobile and address; the phone field is sent as
        // "mobile".
        ParamsMap map = new ParamsMap();
        map.add("name", binding.advertSetName.getValue());
        map.add("company", binding.advertSetCommpany.getValue());
        map.add("mobile", binding.advertSetPhone.getValue());
        map.add("address", binding.advertSetAddress.getValue());
        // The dialog is closed again in onBrokeAdSuccess or onFail.
        showNetDialog(true);
        mPresenter.getBrokeAd(map);
    }

    @Override
    public void onBrokePhoneSuccess(AdPhoneBean result) {
        CoupleBackViewActions.showAdPhone(this, result);
        // A null result or an empty number leaves the label blank and keeps the dial tap inactive.
        advPhone = result == null ? null : result.getAdvPhone();
        binding.advertSetCallPhone.setText(TextUtils.isEmpty(advPhone) ? "" : getString(R.string.advert_set_call, advPhone));
    }

    @Override
    public void onBrokeAdSuccess(String msg) {
        showNetDialog(false);
        showToast(msg);
        // The screen closes only after a successful submission; a failure keeps the entered
        // values.
        finish();
    }

    @Override
    public void onCoupleBackSuccess(String msg) {
        // Part of the shared feedback contract; this screen never sends feedback and only hands
        // the message on.
        CoupleBackViewActions.showCoupleMessage(this, msg);
    }

    @Override
    public void onFail(String msg) {
        // Serves both requests; closing the dialog here also covers a hotline failure, where none
        // was shown.
        showNetDialog(false);
        showToast(msg);
    }
}
