package unnamed;

import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.mvp.contract.UserProblemContract;

/**
 * Empty defaults for UserProblemContract.View callbacks; the answer and list data is ignored.
 */
public abstract class UserProblemViewActions {
    public static void toAnswerRsp(UserProblemContract.View view, UserProblemIndexBean userProblemIndexBean) {
    }

    public static void toQuestionListRsp(UserProblemContract.View view, UserProblemListBean userProblemListBean) {
    }
}
