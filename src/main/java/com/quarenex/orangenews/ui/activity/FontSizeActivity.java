/*
 * Lets the user pick one of four article text sizes with a seek bar and previews the choice on
 * three sample text views. initView binds the views and shows the step stored in the static
 * Constant.NEWS_DETAIL_TEXT_SIZE: 0 is medium, 1 small, 2 large and 3 largest, and any other value
 * is shown as medium. It then installs a listener that acts only when a drag ends. On release the
 * progress snaps to 0, 33, 67 or 100, the matching label gets R.color.color_them and the other
 * three get R.color.color_666666. The preview sizes change and the new step is written back to the
 * static field.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.constants.Constant;

public class FontSizeActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    /**
     * The four step labels in seek-bar order, from text1 at progress 0 to text4 at 100; after
     * setup or a release exactly one of them carries R.color.color_them.
     */
    TextView fontSizeText1;
    TextView fontSizeText2;
    TextView fontSizeText3;
    TextView fontSizeText4;
    SeekBar fontSizeSeekbar;
    ImageView ivDetail;
    /**
     * Preview texts sized to the chosen step; content1 always gets the largest of the three sizes,
     * and content2 and content3 always share one size, e.g. 17 and 14 at medium.
     */
    TextView fontSizeContent1;
    TextView fontSizeContent2;
    TextView fontSizeContent3;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_font_size;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        fontSizeText1 = rootView.findViewById(R.id.font_size_text_1);
        fontSizeText2 = rootView.findViewById(R.id.font_size_text_2);
        fontSizeText3 = rootView.findViewById(R.id.font_size_text_3);
        fontSizeText4 = rootView.findViewById(R.id.font_size_text_4);
        fontSizeSeekbar = rootView.findViewById(R.id.font_size_seekbar);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        fontSizeContent1 = rootView.findViewById(R.id.font_size_content_1);
        fontSizeContent2 = rootView.findViewById(R.id.font_size_content_2);
        fontSizeContent3 = rootView.findViewById(R.id.font_size_content_3);
        tvTitle.setText("字體大小");
        fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
        fontSizeText2.setTextColor(getResources().getColor(R.color.color_them));
        fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
        fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
        fontSizeSeekbar.setProgress(33);
        // These are the medium preview sizes. The switch below replaces them for the other stored
        // steps.
        fontSizeContent1.setTextSize(17);
        fontSizeContent2.setTextSize(14);
        fontSizeContent3.setTextSize(14);
        // Case 0 has no label of its own, so it falls to default together with any unexpected
        // stored value; that branch repeats the medium setup done just above.
        switch (Constant.NEWS_DETAIL_TEXT_SIZE){
            default:
                fontSizeSeekbar.setProgress(33);
                fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText2.setTextColor(getResources().getColor(R.color.color_them));
                fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 1:
                fontSizeSeekbar.setProgress(0);
                fontSizeContent1.setTextSize(14);
                fontSizeContent2.setTextSize(12);
                fontSizeContent3.setTextSize(12);
                fontSizeText1.setTextColor(getResources().getColor(R.color.color_them));
                fontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                fontSizeSeekbar.setProgress(67);
                fontSizeContent1.setTextSize(20);
                fontSizeContent2.setTextSize(16);
                fontSizeContent3.setTextSize(16);
                fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText3.setTextColor(getResources().getColor(R.color.color_them));
                fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                fontSizeSeekbar.setProgress(100);
                fontSizeContent1.setTextSize(24);
                fontSizeContent2.setTextSize(19);
                fontSizeContent3.setTextSize(19);
                fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                fontSizeText4.setTextColor(getResources().getColor(R.color.color_them));
                break;
        }
        fontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Nothing happens while the thumb is dragged; labels, preview sizes and the stored
            // step change only in onStopTrackingTouch.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                //包括首尾在内一共4档，落在档位分界值上时归入较小的一档
                if (progress == 17) {
                    progress = 15;
                } else if (progress == 50) {
                    progress = 45;
                } else if (progress == 83) {
                    progress = 60;
                }
                // The thresholds are the midpoints between snap positions, e.g. (33+67)/2 = 50, so
                // a release at 40 snaps to 33 and stores 0, and one at 90 falls to the else branch
                // and snaps to 100. The remap above removes 17, 50 and 83, so the strict
                // comparisons leave no value unhandled.
                if (progress < 17){
                    fontSizeText1.setTextColor(getResources().getColor(R.color.color_them));
                    fontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
                    // Moves the thumb onto the step position; the resulting programmatic progress
                    // change reaches only the empty onProgressChanged.
                    fontSizeSeekbar.setProgress(0);
                    //小
                    Constant.NEWS_DETAIL_TEXT_SIZE = 1;
                    fontSizeContent1.setTextSize(14);
                    fontSizeContent2.setTextSize(12);
                    fontSizeContent3.setTextSize(12);
                }else if (progress > 17 && progress < 50){
                    fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText2.setTextColor(getResources().getColor(R.color.color_them));
                    fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeSeekbar.setProgress(33);
                    //中
                    Constant.NEWS_DETAIL_TEXT_SIZE = 0;
                    fontSizeContent1.setTextSize(17);
                    fontSizeContent2.setTextSize(14);
                    fontSizeContent3.setTextSize(14);
                }else if (progress > 50 && progress < 83){
                    fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText3.setTextColor(getResources().getColor(R.color.color_them));
                    fontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeSeekbar.setProgress(67);
                    //大
                    Constant.NEWS_DETAIL_TEXT_SIZE = 2;
                    fontSizeContent1.setTextSize(20);
                    fontSizeContent2.setTextSize(16);
                    fontSizeContent3.setTextSize(16);
                }else {
                    //最大
                    fontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                    fontSizeText4.setTextColor(getResources().getColor(R.color.color_them));
                    fontSizeSeekbar.setProgress(100);
                    Constant.NEWS_DETAIL_TEXT_SIZE = 3;
                    fontSizeContent1.setTextSize(24);
                    fontSizeContent2.setTextSize(19);
                    fontSizeContent3.setTextSize(19);
                }
            }
        });
        // The back arrow closes the screen through onViewClicked.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }


    public void onViewClicked(View view) {
        finish();
    }
}
