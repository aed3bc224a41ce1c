/*
 * Two static hooks take a SearchContract.View with either a raw list or a SearchDataListBean;
 * their empty bodies leave the view unchanged.
 */
package unnamed;

import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.mvp.contract.SearchContract;

import java.util.List;

    public abstract class SearchViewUpdates {

        public static void showSearchResults(SearchContract.View view, List items) {
        }

        public static void showSearchData(SearchContract.View view, SearchDataListBean bean) {
        }

    }
