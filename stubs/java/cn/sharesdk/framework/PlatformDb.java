// Stand-in for ShareSDK: a platform's stored sign-in data, kept in memory.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {

    private final String platformName;
    private boolean valid;
    private boolean sso;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void authorize(boolean sso) {
        this.valid = true;
        this.sso = sso;
    }

    void removeAccount() {
        valid = false;
    }

    boolean isValid() {
        return valid;
    }

    HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", platformName);
        map.put("valid", valid);
        map.put("sso", sso);
        return map;
    }

    /** The stand-in signs in no real account, so it has no user id, name or icon to give. */
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String exportData() {
        return new JSONObject(toMap()).toString();
    }
}
