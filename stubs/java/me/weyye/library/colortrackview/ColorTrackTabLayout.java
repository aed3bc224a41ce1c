// Stand-in for ColorTrackTabLayout: a tab row, the platform TabLayout.
package me.weyye.library.colortrackview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class ColorTrackTabLayout extends TabLayout {

    public ColorTrackTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
