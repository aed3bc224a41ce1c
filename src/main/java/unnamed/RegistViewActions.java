package unnamed;

import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;

import java.util.List;

/**
 * Empty defaults for every RegistContract.View callback. Each ignores its arguments, so error,
 * showMessage and the regists_invalid variants report nothing, and the list and code callbacks
 * discard their data.
 */
public abstract class RegistViewActions {
    public static void showMessage(RegistContract.View view, String str) {
    }

    public static void codeLoginInitRsp(RegistContract.View view, LoginInitBean loginInitBean) {
    }

    public static void countryVersionMapping(RegistContract.View view, LoginInitBean loginInitBean) {
    }

    public static void error(RegistContract.View view, String str) {
    }

    public static void fetch4Code(RegistContract.View view, CodeBean codeBean) {
    }

    public static void regis_rsp(RegistContract.View view, Object obj) {
    }

    public static void regist_deal_mobile(RegistContract.View view, String str) {
    }

    public static void registedCountryList(RegistContract.View view, List list) {
    }

    public static void registedRegionList(RegistContract.View view, List list) {
    }

    public static void regists_invalid(RegistContract.View view, String str) {
    }

    public static void regists_invalid_mobile(RegistContract.View view, String str) {
    }

    public static void sendCode(RegistContract.View view, CodeBean codeBean) {
    }
}
