/*
 * Static hook that accepts a BaseView; its empty body leaves the view unchanged.
 */
package unnamed;

import com.quarenex.orangenews.base.BaseView;

public abstract class BaseViewBinder {

        public static void bindBaseView(BaseView view) {
        }

    }
