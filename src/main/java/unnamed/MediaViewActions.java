/*
 * Static no-op callbacks for a MediaContract.View covering block info and details, the media home,
 * media data and play URLs; each discards its arguments.
 */
package unnamed;

import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.mvp.contract.MediaContract;

public abstract class MediaViewActions {
    public static void showBlockInfo(MediaContract.View view, BlockInfo blockInfo) {
    }

    public static void showBlockDetail(MediaContract.View view, BlockInfo blockInfo) {
    }

    /**
     * showMediaDetail and showMediaData take the same MediaInfo.MediaData type, so callers must
     * choose by method name; neither does anything.
     */
    public static void showMediaDetail(MediaContract.View view, MediaInfo.MediaData mediaData) {
    }

    public static void showMediaHome(MediaContract.View view, MediaHome mediaHome) {
    }

    public static void showMediaData(MediaContract.View view, MediaInfo.MediaData mediaData) {
    }

    public static void showPlayUrl(MediaContract.View view, MediaPlayUrlEntry mediaPlayUrlEntry) {
    }
}
