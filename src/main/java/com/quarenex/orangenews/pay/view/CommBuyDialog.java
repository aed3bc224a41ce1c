/*
 * Confirmation dialog built on CommNowBookDialog that asks the user to buy and, on the yes button,
 * opens the purchase screen for a stored objId and columnCode. One of the updateMediaData
 * overloads must be called before yes is pressed; otherwise yes just closes the dialog.
 */
package com.quarenex.orangenews.pay.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.ui.widget.CommNowBookDialog;
import com.quarenex.orangenews.utils.NiceUtil;
import com.quarenex.orangenews.utils.RouterUtils;

public class CommBuyDialog extends CommNowBookDialog {

    private String objId;
    private String columnCode;

    public CommBuyDialog(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        // Base setup runs first, then the title, the yes-button text and the click listener are
        // set here.
        super.init(context);
        setTitle(context.getString(R.string.buy_look_tips));

        setText(mTvUpdateYes, context.getString(R.string.buy_now));
        setListener(new CommNowBookDialog.onClickListener() {
            @Override
            public void onNo(DialogInterface dialog) {

                dismiss();
            }

            @Override
            public void onYes(DialogInterface dialog) {

                // Both buttons dismiss; yes routes only when both values are non-empty, read at
                // click time so updates made after init still apply.
                dismiss();
                if(!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(columnCode)){
                    RouterUtils.openBuyActivity(NiceUtil.scanForActivity(getContext()), objId, columnCode);
                }
            }
        });
    }

    /**
     * mediaData must be non-null; its two fields are read now, so later changes to that object are
     * not seen.
     */
    public void updateMediaData(MediaInfo.MediaData mediaData) {
        this.objId = mediaData.objId;
        this.columnCode = mediaData.columnCode;
    }

    public void updateMediaData(String objId, String columnCode) {
        this.objId = objId;
        this.columnCode = columnCode;
    }
}
