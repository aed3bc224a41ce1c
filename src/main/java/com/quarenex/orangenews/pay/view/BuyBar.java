/*
 * Custom FrameLayout bar, inflated from layout_buy_bar, that shows a reader/trial control and a
 * buy button for one media item. setMediaData picks the text, colour and visibility of both from
 * the item's price, purchase state and trial flag, and wires their clicks. Each click first checks
 * accessRegion and, when it is false, only notifies the optional OnRegionAccessListener. The
 * simple setters guard against null views, while setMediaData relies on init having run, which
 * every constructor ensures through chaining.
 */
package com.quarenex.orangenews.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.utils.NiceUtil;
import com.quarenex.orangenews.utils.RouterUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;

public class BuyBar extends FrameLayout {

    /**
     * Found once in init; llReader gets the background and reader click listener, tvReader only
     * its text and colour.
     */
    private View llReader;
    private TextView tvReader, tvBuy;

    /**
     * Optional; while null, a click blocked by the region check simply does nothing.
     */
    private OnRegionAccessListener onRegionAccessListener;

    public BuyBar(@NonNull Context context) {
        this(context, null);
    }

    public BuyBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so init runs exactly once whichever one is used.
     */
    public BuyBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the returned view is the bar itself, so the lookups search the
        // inflated children and setTranslationZ raises the whole bar.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_buy_bar, this, true);
        llReader = contentView.findViewById(R.id.ll_reader);
        tvReader = contentView.findViewById(R.id.tv_reader);
        tvBuy = contentView.findViewById(R.id.tv_buy);
        contentView.setTranslationZ(5f);
    }

    public void setBuyShow(boolean isShow) {
        if (tvBuy != null) {
            tvBuy.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setBuyText(String text) {
        if (tvBuy != null) {
            tvBuy.setText(text);
        }
    }

    /**
     * Unlike the setters, this touches the views without null checks. Visibility of both views is
     * reset on each call before some branches set it to GONE.
     */
    public void setMediaData(@NonNull final MediaInfo.MediaData mediaData, final String mediaId, String token) {
        // equalsIgnoreCase against the enum names means a null mediaType gives false for both
        // flags rather than throwing.
        boolean isEbook = MediaInfo.MediaType.EBOOK.name().equalsIgnoreCase(mediaData.mediaType);
        boolean isColumn = MediaInfo.MediaType.COLUMN.name().equalsIgnoreCase(mediaData.mediaType);
        // Reset first because an earlier call for another item may have hidden either view.
        llReader.setVisibility(VISIBLE);
        tvBuy.setVisibility(VISIBLE);
        // Free (salePrice 0) or already bought: hide buy and make the reader a highlighted
        // open/play button.
        if (mediaData.salePrice == 0 || mediaData.isBuy == MediaInfo.MediaBuyState.BUY.state) {
            tvBuy.setVisibility(GONE);
            llReader.setBackgroundResource(R.color.colorPrimary);
            tvReader.setTextColor(Color.WHITE);
            if (isEbook) {
                tvReader.setText(R.string.reader_book);
            } else {
                tvReader.setText(R.string.reader_audio);
            }
        } else {
            // Not owned: show a trial label when trying is allowed, otherwise hide the reader so
            // only buy remains.
            if (mediaData.canTry == MediaInfo.MediaBuyState.CAN_TRY.state) {
                if (isEbook) {
                    tvReader.setText(R.string.reader_book_test);
                } else {
                    tvReader.setText(R.string.reader_audio_test);
                }
            } else {
                llReader.setVisibility(GONE);
            }
            // salePrice is in hundredths: 1500 shows as 15 and 1550 as 15.5.
            String strBuy = new BigDecimal(mediaData.salePrice).movePointLeft(2).stripTrailingZeros().toPlainString() + getContext().getString(R.string.pay_coin);
            if (isColumn) {
                // For a column with a sale price of 1500 and 12 items this gives "15" plus the
                // coin text, then "/12講"; items must be non-null here, and MessageFormat groups
                // large counts, so 1200 shows as "1,200".
                strBuy = MessageFormat.format("{0}/{1}{2}", strBuy, mediaData.items.size(), "講");
            }
            tvBuy.setText(strBuy);
        }
        // The listeners capture this call's mediaData, mediaId and isEbook; a later call replaces
        // both listeners.
        llReader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mediaData.accessRegion) {
                    if (onRegionAccessListener != null) {
                        onRegionAccessListener.onRegionAccess(mediaData.accessRegion);
                    }
                    return;
                }
                // Ebooks open by the mediaId argument while audio uses mediaData.objId, so callers
                // need to pass both.
                if (isEbook) {
                    RouterUtils.openBookReaderActivity(getContext(), mediaId);
                } else {
                    RouterUtils.openAudioPlayerActivity(getContext(), mediaData.objId, "");
                }
            }
        });
        tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mediaData.accessRegion) {
                    if (onRegionAccessListener != null) {
                        onRegionAccessListener.onRegionAccess(mediaData.accessRegion);
                    }
                    return;
                }
                // The buy click passes the same region check as the reader, then opens purchase
                // with the item's objId and columnCode.
                RouterUtils.openBuyActivity(NiceUtil.scanForActivity(getContext()), mediaData.objId, mediaData.columnCode);
            }
        });
    }

    /**
     * Only tvReader changes; llReader keeps its visibility, background and click listener.
     */
    public void setReaderShow(boolean isShow) {
        if (tvReader != null) {
            tvReader.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setReaderText(String text) {
        if (tvReader != null) {
            tvReader.setText(text);
        }
    }

    public void setOnRegionAccessListener(OnRegionAccessListener onRegionAccessListener) {
        this.onRegionAccessListener = onRegionAccessListener;
    }

    /**
     * In this class it is only called when accessRegion is false, so isAccess is always false
     * here.
     */
    public interface OnRegionAccessListener{
        void onRegionAccess(boolean isAccess);
    }
}
