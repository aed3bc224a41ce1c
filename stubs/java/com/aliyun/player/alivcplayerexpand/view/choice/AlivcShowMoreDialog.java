// Stand-in for the Aliyun player demo module (expand): the "more" settings dialog (declared by screens, never opened).
package com.aliyun.player.alivcplayerexpand.view.choice;

import android.app.Dialog;
import android.content.Context;

public class AlivcShowMoreDialog extends Dialog {

    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
