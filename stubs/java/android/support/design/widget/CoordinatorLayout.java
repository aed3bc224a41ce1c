// Stand-in for the Design support library's CoordinatorLayout: the type SmartRefreshLayout checks its content against; the app uses the androidx one, so no view here is ever of this type.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
