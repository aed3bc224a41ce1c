// Stand-in for the Aliyun player demo module (expand): the download panel (declared by screens, never shown).
package com.aliyun.player.alivcplayerexpand.view.download;

import android.content.Context;
import android.widget.FrameLayout;

public class DownloadView extends FrameLayout {

    public DownloadView(Context context) {
        super(context);
    }
}
