/*
 * Two static hooks pair an FAQsContract.View with an FAQ index bean or list bean; both bodies are
 * empty, so calls return at once.
 */
package unnamed;

import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.mvp.contract.FAQsContract;

    public abstract class FaqsViewUpdates {

        public static void showFaqsIndex(FAQsContract.View view, FAQsIndexBean bean) {
        }

        public static void showFaqsList(FAQsContract.View view, FAQsListBean bean) {
        }

    }
