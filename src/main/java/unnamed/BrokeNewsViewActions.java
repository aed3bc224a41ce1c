/*
 * Static no-op callbacks for a BrokeNewsContract.View; both methods discard their arguments and
 * return at once.
 */
package unnamed;

import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.mvp.contract.BrokeNewsContract;

public abstract class BrokeNewsViewActions {
    public static void showBrokeNewsMessage(BrokeNewsContract.View view, String message) {
    }

    public static void upload_file_rsp(BrokeNewsContract.View view, FileLoadBean fileLoadBean) {
    }
}
