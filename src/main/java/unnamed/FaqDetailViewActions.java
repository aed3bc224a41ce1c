/*
 * Static no-op callbacks for a FAQsDetailContract.View covering the FAQ detail, its comment list
 * and comment replies; each ignores its arguments.
 */
package unnamed;

import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.mvp.contract.FAQsDetailContract;

public abstract class FaqDetailViewActions {
    /**
     * Takes an untyped Object, unlike its bean-typed siblings, and likewise does nothing with it.
     */
    public static void commentDetail(FAQsDetailContract.View view, Object obj) {
    }

    public static void showFaqDetail(FAQsDetailContract.View view, FAQsDetailBean fAQsDetailBean) {
    }

    public static void showFaqComments(FAQsDetailContract.View view, FAQsCommentListBean fAQsCommentListBean) {
    }

    public static void showCommentReplies(FAQsDetailContract.View view, CommentReplayListBean commentReplayListBean) {
    }
}
