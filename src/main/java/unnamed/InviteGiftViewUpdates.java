/*
 * Static hooks taking an InviteGiftContract.View with either an integral list bean or an invite
 * gift bean; their bodies are empty, so neither touches the view.
 */
package unnamed;

import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;

    public abstract class InviteGiftViewUpdates {

        public static void showIntegralList(InviteGiftContract.View view, MineIntegralListBean bean) {
        }

        public static void showInviteGift(InviteGiftContract.View view, InviteGiftBean bean) {
        }

    }
