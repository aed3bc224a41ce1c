/*
 * Hosts the video section as a tab strip over a ViewPager whose pages are VideoListFragment
 * instances, one per video channel read from two paired string arrays. initData fills the channel
 * list and then the matching fragment list in the same order. initListener hands both lists to the
 * pager adapter and links the tabs to the pager. Index i of mChannelList and of the pager
 * therefore name the same channel, which getCurrentChannelCode relies on. When this fragment stops
 * being visible it resets the shared video player and broadcasts a hide event to the list pages.
 */
package com.quarenex.orangenews.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.listener.eventBus.UpdateViewEventMessage;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.adapter.VideoPagerAdapter;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends BaseFragment {
    XTabLayout mTabChannel;
    ImageView mIvOperation;
    ViewPager mVpContent;

    private List<Channel> mChannelList = new ArrayList<>();
    private List<VideoListFragment> mFrgamentList = new ArrayList<>();


    /**
     * Builds the video channel list from resources.
     */
    private void initChannelData() {
        mChannelList.clear();
        // The names and codes arrays are paired by index. The loop runs over the codes, so the
        // names array needs at least as many entries, or channels[i] throws.
        String[] channels = getResources().getStringArray(R.array.channel_video_no_live);
        String[] channelCodes = getResources().getStringArray(R.array.channel_code_video_no_live);

        for (int i = 0; i < channelCodes.length; i++) {
            String channel = channels[i];
            String channelCode = channelCodes[i];
            // Every channel is given type "3" and an empty fourth argument.
            mChannelList.add(new Channel(channel, channelCode, "3", ""));
        }
    }


    /**
     * Creates one list fragment per channel.
     */
    private void initChannelFragments() {
        mFrgamentList.clear();
        for (Channel channel : mChannelList) {
            VideoListFragment videoListFragment = new VideoListFragment();
            Bundle bundle = new Bundle();
            // Only the channel code and type go into the arguments, and the list page reads them
            // back under these same keys in its initView.
            bundle.putString("channelCodeVideo", channel.channelCode);
            bundle.putString("channelTypeVideo", channel.channelType);
            videoListFragment.setArguments(bundle);
            mFrgamentList.add(videoListFragment);
        }
    }

    /**
     * @return the channel code of the currently shown page, or null if none
     */
    public String getCurrentChannelCode(){
        if (mVpContent != null && mChannelList.size() != 0) {
            // The pager's current index is used directly on mChannelList, because the adapter's
            // pages come from the same list in the same order. For example, page 2 returns the
            // code of the third channel.
            int currentItem = mVpContent.getCurrentItem();
            return mChannelList.get(currentItem).channelCode;
        }
        return null;
    }

    @Override
    public void initData() {
        initChannelData();
        initChannelFragments();
    }

    @Override
    public void initListener() {
        VideoPagerAdapter videoPagerAdapter = new VideoPagerAdapter(
                mFrgamentList, mChannelList, getChildFragmentManager());
        // The adapter takes the lists built in initData, so initData must have run before this or
        // the pager starts empty.
        mVpContent.setAdapter(videoPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so their lists and loaded
        // data survive swiping between nearby tabs.
        mVpContent.setOffscreenPageLimit(3);

        mTabChannel.setupWithViewPager(mVpContent);
    }

    @Override
    public void initView(View view) {
        mTabChannel = view.findViewById(R.id.tab_channel);
        mIvOperation = view.findViewById(R.id.iv_operation);
        mVpContent = view.findViewById(R.id.vp_content);
        mIvOperation.setImageResource(R.mipmap.search_channel);
    }

    @Override
    public void loadData() {
        KLog.i("loadData");
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            // When hidden, the shared player is reset and the hide event is posted, so each
            // subscribed VideoListFragment clears its playing row as well.
            AliyunVodPlayerHelper.create(getActivity()).onReset();
            EventBus.getDefault().post(UpdateViewEventMessage.create(UpdateViewEventMessage.CODE.ITEM_PLAY_VIDEO_HIDE));
        }
    }
}
