package unnamed;

import com.quarenex.orangenews.mvp.contract.AdContract;

public abstract class AdViewActions {
    /**
     * Empty default for showAdMessage; the view and message are ignored.
     */
    public static void showAdMessage(AdContract.View view, String message) {
    }
}
