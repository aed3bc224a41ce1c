/*
 * Static no-op callbacks for an AreaContract.View; each method ignores its view and argument, so
 * calling them changes nothing.
 */
package unnamed;

import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.AreaContract;

import java.util.List;

public abstract class AreaViewActions {
    public static void areaList(AreaContract.View view, List areas) {
    }

    public static void showMessage(AreaContract.View view, String message) {
    }

    public static void userRsp(AreaContract.View view, PersonInfoBean personInfoBean) {
    }
}
