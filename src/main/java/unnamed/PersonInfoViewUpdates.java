/*
 * Static hooks for PersonInfoContract.View covering profile data, a save state, a file-load bean,
 * messages and app version info; each body is empty and changes nothing.
 */
package unnamed;

import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;

    public abstract class PersonInfoViewUpdates {

        public static void showPersonInfo(PersonInfoContract.View view, PersonInfoBean bean) {
        }

        /**
         * The saved state is typed Object, so any value is accepted.
         */
        public static void showPersonInfoSaved(PersonInfoContract.View view, Object state) {
        }

        public static void showFileLoad(PersonInfoContract.View view, FileLoadBean fileLoadBean) {
        }

        public static void showPersonInfoMessage(PersonInfoContract.View view, String msg) {
        }

        public static void showAppVersion(PersonInfoContract.View view, AppVerson bean) {
        }

    }
