/*
 * Shows the intro page of an ebook. initView reads mediaId from the intent and binds the views.
 * Each resume shows the loading dialog and asks the presenter for media info. onMediaInfoSuccess
 * fills the views, stores the region flag and chooses which buttons to show. The three buttons
 * share onViewClick, which opens the detail, reader or buy screen, or shows the region dialog when
 * access is denied.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;

@SuppressLint("NonConstantResourceId")
public class BookGuideActivity extends BaseMediaActivity {
    CommonTitleHeader commonHeader;
    ImageView ivMedia;
    TextView tvTitle;
    TextView tvAuthor;
    TextView tvSubTitle;
    TextView tvDetail;
    CardView cvBook;
    TextView tvReader;
    TextView tvBuy;

    private String mediaId;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_book_guide;
    }

    @Override
    public void initView() {
        super.initView();
        commonHeader = (CommonTitleHeader) rootView.findViewById(R.id.common_header);
        ivMedia = (ImageView) rootView.findViewById(R.id.iv_media);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvAuthor = (TextView) rootView.findViewById(R.id.tv_author);
        tvSubTitle = (TextView) rootView.findViewById(R.id.tv_content);
        tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
        cvBook = (CardView) rootView.findViewById(R.id.cv_book);
        tvReader = (TextView) rootView.findViewById(R.id.tv_reader);
        tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
        commonHeader.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read once; if the extra is missing this is null and is passed on unchanged to the
        // presenter and the router.
        mediaId = getIntent().getStringExtra("mediaId");

        // The three listeners all send clicks to onViewClick, which switches on the view id.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        tvReader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    @Override
    public void onResume() {
        // Loading again on every resume lets the page show a purchase made on another screen.
        super.onResume();
        showNetDialog(true);
        mPresenter.getMediaInfo(mediaId);
    }

    /**
     * The base version is replaced here, so media info is drawn by this screen and not passed to
     * MediaViewActions.
     */
    @Override
    public void onMediaInfoSuccess(MediaInfo.MediaData data) {
        showNetDialog(false);
        // A null result only hides the loading dialog and leaves the views as they were.
        if (data != null) {
            // Stored for onViewClick, which checks it before opening the reader or the buy screen.
            accessRegion = data.accessRegion;
            commonHeader.setTitleText(data.title);
            tvTitle.setText(data.title);
            tvAuthor.setText(data.author);
            tvSubTitle.setText(data.subTitle);
            GlideUtils.loadCenter(this, data.coverUrl, ivMedia);
            // Free or already bought: the buy button is hidden and the reader shows the full-read
            // label. For example, salePrice 500, not bought and canTry equal to CAN_TRY: the
            // reader shows the trial label and tvBuy keeps its current visibility.
            if (data.salePrice == 0 || data.isBuy == MediaInfo.MediaBuyState.BUY.state) {
                tvBuy.setVisibility(View.GONE);
                tvReader.setText(R.string.reader_book);
                tvReader.setVisibility(View.VISIBLE);
            } else {
                if (data.canTry == MediaInfo.MediaBuyState.CAN_TRY.state) {
                    tvReader.setText(R.string.reader_book_test);
                } else {
                    tvReader.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * The detail button opens the detail screen whatever the region flag says. Reader and buy show
     * the region dialog instead when accessRegion is false, with read and buy wording
     * respectively.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                RouterUtils.openMediaDetailActivityOnly(this, mediaId, MediaInfo.MediaType.EBOOK.name());
                break;
            case R.id.tv_reader:
                if(!accessRegion){
                    getCommDialog().setTitle(getRegionText(MediaInfo.MediaType.EBOOK.name()));
                    getCommDialog().show();
                    break;
                }
                RouterUtils.openBookReaderActivity(this, mediaId);
                break;
            case R.id.tv_buy:
                if(!accessRegion){
                    getCommDialog().setTitle(getRegionBuyText());
                    getCommDialog().show();
                    break;
                }
                RouterUtils.openBuyActivity(this, mediaId, MediaInfo.ColumnCode.ebook.name(), MediaInfo.MediaType.EBOOK.name());
                break;
        }
    }
}
