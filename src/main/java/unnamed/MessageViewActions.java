package unnamed;

import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;

/**
 * Empty defaults for MessageContract.View callbacks. The count, like, notice and reply data is
 * discarded.
 */
public abstract class MessageViewActions {
    public static void msgCount(MessageContract.View view, MsgCountBean msgCountBean) {
    }

    public static void msgDealLike(MessageContract.View view, MsgLikeBean msgLikeBean) {
    }

    public static void msgDealNotice(MessageContract.View view, MsgNoticeBean msgNoticeBean) {
    }

    public static void msgDealReply(MessageContract.View view, MsgReplayBean msgReplayBean) {
    }
}
