/*
 * Three static hooks each take a NewsSwipContract.View and a NewsSwipBean, differing only by name;
 * their empty bodies leave the view unchanged.
 */
package unnamed;

import com.quarenex.orangenews.bean.NewsSwipBean;
import com.quarenex.orangenews.mvp.contract.NewsSwipContract;

    public abstract class NewsSwipViewUpdates {

        public static void showNewsSwip(NewsSwipContract.View view, NewsSwipBean bean) {
        }

        public static void showNewsSwipItem(NewsSwipContract.View view, NewsSwipBean bean) {
        }

        public static void showNewsSwipRefresh(NewsSwipContract.View view, NewsSwipBean bean) {
        }

    }
