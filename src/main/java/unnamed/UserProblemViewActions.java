/*
 * Static no-op callbacks for a UserProblemContract.View that receive the problem index and the
 * problem list; both ignore their arguments.
 */
package unnamed;

import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.mvp.contract.UserProblemContract;

public abstract class UserProblemViewActions {
    public static void showProblemIndex(UserProblemContract.View view, UserProblemIndexBean userProblemIndexBean) {
    }

    public static void showProblemList(UserProblemContract.View view, UserProblemListBean userProblemListBean) {
    }
}
