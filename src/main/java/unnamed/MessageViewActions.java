/*
 * Static no-op callbacks for a MessageContract.View covering the message count and the like,
 * notice and reply message lists; each ignores its arguments.
 */
package unnamed;

import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;

public abstract class MessageViewActions {
    /**
     * Accepts null beans, since neither argument is read.
     */
    public static void showMessageCount(MessageContract.View view, MsgCountBean msgCountBean) {
    }

    public static void showLikeMessages(MessageContract.View view, MsgLikeBean msgLikeBean) {
    }

    public static void showNoticeMessages(MessageContract.View view, MsgNoticeBean msgNoticeBean) {
    }

    public static void showReplyMessages(MessageContract.View view, MsgReplayBean msgReplayBean) {
    }
}
