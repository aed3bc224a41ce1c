package unnamed;

import com.quarenex.orangenews.bean.AdPhoneBean;
import com.quarenex.orangenews.mvp.contract.CoupleBackContract;

/**
 * Empty default bodies for CoupleBackContract.View callbacks; all arguments are ignored.
 */
public abstract class CoupleBackViewActions {
    public static void showAdPhone(CoupleBackContract.View view, AdPhoneBean adPhoneBean) {
    }

    public static void showCoupleMessage(CoupleBackContract.View view, String message) {
    }

    public static void couple_result(CoupleBackContract.View view, String result) {
    }
}
