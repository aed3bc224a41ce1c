package unnamed;

import com.quarenex.orangenews.mvp.contract.AdContract;

public abstract class AdViewActions {
    /**
     * Empty default for adMsg; the view and message are ignored.
     */
    public static void adMsg(AdContract.View view, String str) {
    }
}
