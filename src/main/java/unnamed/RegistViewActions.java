package unnamed;

import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;

import java.util.List;

/**
 * Empty defaults for every RegistContract.View callback. Each ignores its arguments, so showRegistError,
 * showRegistMessage and the other message callbacks report nothing, and the list and code callbacks
 * discard their data.
 */
public abstract class RegistViewActions {
    public static void showRegistMessage(RegistContract.View view, String message) {
    }

    public static void showLoginInit(RegistContract.View view, LoginInitBean loginInitBean) {
    }

    public static void showLoginInitResult(RegistContract.View view, LoginInitBean loginInitBean) {
    }

    public static void showRegistError(RegistContract.View view, String error) {
    }

    public static void showCodeResult(RegistContract.View view, CodeBean codeBean) {
    }

    public static void showRegistResult(RegistContract.View view, Object result) {
    }

    public static void showRegistNotice(RegistContract.View view, String notice) {
    }

    public static void showCountries(RegistContract.View view, List countries) {
    }

    public static void showRegions(RegistContract.View view, List regions) {
    }

    public static void showRegistToast(RegistContract.View view, String text) {
    }

    public static void showRegistHint(RegistContract.View view, String hint) {
    }

    public static void sendCode(RegistContract.View view, CodeBean codeBean) {
    }
}
