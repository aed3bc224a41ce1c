package com.quarenex.orangenews.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.utils.PreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab's channels: the system list, the user's list from the server, and the user's own
 * split into shown (selected) and hidden (unselected) channels, kept in the settings file so an
 * edit survives a restart. The selected and unselected lists are single live instances: the pager,
 * its tabs and the channel dialog all hold and change them.
 */
public class AppChannelHelper {
    private static final String KEY_SYS = "channel_sys_list";
    private static final String KEY_USER_DISPLAY = "channel_user_display_list";
    private static final String KEY_SELECTED = "channel_selected_list";
    private static final String KEY_UNSELECTED = "channel_unselected_list";

    private static final List<Channel> SELECTED = new ArrayList<>();
    private static final List<Channel> UNSELECTED = new ArrayList<>();

    /**
     * Fills the selected and unselected lists. Returns true when they come from a saved user edit,
     * false when they were (re)built from the server's display list or nothing is known yet.
     */
    public static boolean initChannelData() {
        List<Channel> saved = read(KEY_SELECTED);
        if (!saved.isEmpty()) {
            SELECTED.clear();
            SELECTED.addAll(saved);
            UNSELECTED.clear();
            UNSELECTED.addAll(read(KEY_UNSELECTED));
            for (Channel channel : getUserAllChannel()) {
                if (!SELECTED.contains(channel) && !UNSELECTED.contains(channel)) {
                    UNSELECTED.add(channel);
                }
            }
            return true;
        }
        List<Channel> display = read(KEY_USER_DISPLAY);
        if (display.isEmpty()) {
            return false;
        }
        SELECTED.clear();
        SELECTED.addAll(display);
        UNSELECTED.clear();
        for (Channel channel : read(KEY_SYS)) {
            if (!SELECTED.contains(channel)) {
                UNSELECTED.add(channel);
            }
        }
        saveCurrentChannel();
        return false;
    }

    public static List<Channel> getSelectedChannel() {
        return SELECTED;
    }

    public static List<Channel> getUnSelectedChannel() {
        return UNSELECTED;
    }

    /** Every channel the user may show: the system list, or what the user has when it is unknown. */
    public static List<Channel> getUserAllChannel() {
        List<Channel> all = read(KEY_SYS);
        if (all.isEmpty()) {
            all.addAll(SELECTED);
            all.addAll(UNSELECTED);
        }
        return all;
    }

    public static void saveSysChannelList(List<Channel> channels) {
        write(KEY_SYS, channels);
    }

    public static void saveUserDisplayChannelList(List<Channel> channels) {
        write(KEY_USER_DISPLAY, channels);
    }

    /**
     * Moves a channel from the unselected list (toMy) to the end of the selected list, or from the
     * selected list to position endPos of the unselected list, saves both and returns the channel.
     */
    public static Channel moveToChannel(int starPos, int endPos, boolean toMy) {
        List<Channel> from = toMy ? UNSELECTED : SELECTED;
        List<Channel> to = toMy ? SELECTED : UNSELECTED;
        Channel channel = from.remove(starPos);
        channel.setItemType(toMy ? Channel.TYPE_MY_CHANNEL : Channel.TYPE_OTHER_CHANNEL);
        to.add(Math.max(0, Math.min(endPos, to.size())), channel);
        saveCurrentChannel();
        return channel;
    }

    public static void saveCurrentChannel() {
        write(KEY_SELECTED, SELECTED);
        write(KEY_UNSELECTED, UNSELECTED);
    }

    private static void write(String key, List<Channel> channels) {
        List<Channel> list = new ArrayList<>();
        if (channels != null) {
            for (Channel channel : channels) {
                list.add(named(channel));
            }
        }
        PreUtils.putString(key, new Gson().toJson(list));
    }

    private static List<Channel> read(String key) {
        String json = PreUtils.getString(key, "");
        List<Channel> list = TextUtils.isEmpty(json) ? null
                : new Gson().<List<Channel>>fromJson(json, new TypeToken<List<Channel>>() {
        }.getType());
        return list == null ? new ArrayList<Channel>() : list;
    }

    /** Tabs show channelTitle and the dialog channelName: a channel from either list gets both. */
    private static Channel named(Channel channel) {
        if (TextUtils.isEmpty(channel.channelTitle)) {
            channel.channelTitle = channel.channelName;
        }
        if (TextUtils.isEmpty(channel.channelName)) {
            channel.channelName = channel.channelTitle;
        }
        return channel;
    }
}
