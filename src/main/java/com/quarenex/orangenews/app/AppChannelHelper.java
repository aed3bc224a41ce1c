package com.quarenex.orangenews.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.utils.PreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab's channels. All channels come from the server; the tabs shown are the user's own
 * order if they edited it, else the user's channel set from the server, else all channels. The
 * selected list is one shared list, so pages and titles built from it follow every change.
 */
public class AppChannelHelper {
    private static final String KEY_SYS = "channel_sys_list";
    private static final String KEY_USER = "channel_user_list";
    private static final String KEY_SELECTED = "channel_selected_list";

    private static final List<Channel> SELECTED = new ArrayList<>();

    /**
     * Loads the tabs from the stored lists. Returns true when they are the tabs already shown,
     * false when they changed (the pages must be rebuilt).
     */
    public static boolean initChannelData() {
        List<Channel> tabs = load(KEY_SELECTED);
        if (tabs.isEmpty()) {
            tabs = load(KEY_USER);
        }
        if (tabs.isEmpty()) {
            tabs = load(KEY_SYS);
        }
        if (tabs.equals(SELECTED)) {
            return true;
        }
        SELECTED.clear();
        SELECTED.addAll(tabs);
        return false;
    }

    /** The tabs shown on Home; the same list every time. */
    public static List<Channel> getSelectedChannel() {
        return SELECTED;
    }

    /** Every channel the user can pick. */
    public static List<Channel> getUserAllChannel() {
        List<Channel> all = load(KEY_SYS);
        return all.isEmpty() ? new ArrayList<>(SELECTED) : all;
    }

    /** The channels the user can pick that are not shown. */
    public static List<Channel> getUnSelectedChannel() {
        List<Channel> unselected = new ArrayList<>();
        for (Channel channel : getUserAllChannel()) {
            if (!SELECTED.contains(channel)) {
                unselected.add(channel);
            }
        }
        return unselected;
    }

    public static void saveSysChannelList(List<Channel> channels) {
        save(KEY_SYS, channels);
    }

    public static void saveUserDisplayChannelList(List<Channel> channels) {
        save(KEY_USER, channels);
    }

    /** Keeps the user's own order and choice of tabs. */
    public static void saveCurrentChannel() {
        save(KEY_SELECTED, SELECTED);
    }

    /**
     * Moves a channel into the tabs (toMine: from the unselected list at start, added last) or
     * out of them (the tab at start). Returns the channel moved.
     */
    public static Channel moveToChannel(int start, int end, boolean toMine) {
        Channel channel;
        if (toMine) {
            channel = getUnSelectedChannel().get(start);
            SELECTED.add(channel);
        } else {
            channel = SELECTED.remove(start);
        }
        saveCurrentChannel();
        return channel;
    }

    private static void save(String key, List<Channel> channels) {
        List<Channel> list = channels == null ? new ArrayList<Channel>() : channels;
        for (Channel channel : list) {
            if (TextUtils.isEmpty(channel.channelTitle)) {
                channel.channelTitle = channel.channelName;
            }
            if (TextUtils.isEmpty(channel.channelCode)) {
                channel.channelCode = channel.channelId;
            }
        }
        PreUtils.putString(key, new Gson().toJson(list));
    }

    private static List<Channel> load(String key) {
        String json = PreUtils.getString(key, "");
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        List<Channel> list = new Gson().fromJson(json, new TypeToken<List<Channel>>() {
        }.getType());
        return list == null ? new ArrayList<Channel>() : list;
    }
}
