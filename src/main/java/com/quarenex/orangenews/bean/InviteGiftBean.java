/*
 * Holds one configuration entry (key, value, id, download link, remark) and, in the nested
 * CfgValue, static checks that read a JSON array of key/value entries and decide whether a feature
 * is on. CfgValue.isValid parses the array and picks out "startTime", "endTime" and the requested
 * key. It returns true when the stored timestamp falls inside the start/end window or when the
 * key's value is exactly "1". isValidCfgValueDate reads the timestamp under "ConfigKeyTimestamp"
 * through PreUtils and compares it with the window parsed in UTC.
 */
package com.quarenex.orangenews.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.quarenex.orangenews.utils.GsonUtil;
import com.quarenex.orangenews.utils.PreUtils;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class InviteGiftBean {

    /**
     * A raw string with no parsing at this level; CfgValue.isValid accepts such JSON array text.
     */
    private String cfgKey;
    private String cfgValue;
    private String configId;
    private String downloadUrl;
    private String remark;

    public String getCfgKey() {
        return cfgKey;
    }

    public String getCfgValue() {
        return cfgValue;
    }

    public String getConfigId() {
        return configId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setCfgKey(String cfgKey) {
        this.cfgKey = cfgKey;
    }

    public void setCfgValue(String cfgValue) {
        this.cfgValue = cfgValue;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * Element of the JSON array, where each entry carries key, value and desc.
     */
    public static class CfgValue {

        private String key;
        private String value;
        private String desc;

        /**
         * 判断是否开启
         */
        public static boolean isValid(String cfgValue) {
            // Uses "switch" as the key, so an array containing the entry
            // {"key":"switch","value":"1"} is on regardless of any time window.
            return isValid("switch", cfgValue);
        }

        /**
         * 判断是否合法：在起止时间内，或对应开关值为 "1"
         */
        public static boolean isValid(@NonNull String key, String cfgValue) {
            // Stays false for a null or empty input and for any exception while parsing or
            // scanning.
            boolean valid = false;
            if (!TextUtils.isEmpty(cfgValue)) {
                try {
                    // If the JSON text is "null", Gson returns null, and the loop's
                    // NullPointerException is caught below, giving false.
                    List<CfgValue> cfgValues = GsonUtil.gson.fromJson(cfgValue, new TypeToken<List<CfgValue>>() {
                    }.getType());
                    // Missing start or end entries leave these empty, and parsing "" then fails
                    // inside isValidCfgValueDate, so that branch yields false.
                    String startTime = "", endTime = "";
                    String sValue = "";
                    // A repeated key overwrites the earlier value, so the last one wins. Because
                    // "startTime" and "endTime" are tested first, passing either as key never sets
                    // sValue.
                    for (CfgValue temp : cfgValues) {
                        if ("startTime".equals(temp.getKey())) {
                            startTime = temp.getValue();
                        } else if ("endTime".equals(temp.getKey())) {
                            endTime = temp.getValue();
                        } else if (key.equals(temp.getKey())) {
                            sValue = temp.getValue();
                        }
                    }
                    // The two conditions are OR-ed. For example, a value of "0" with a window that
                    // covers the stored time still returns true.
                    if (isValidCfgValueDate(startTime, endTime) || "1".equals(sValue)) {
                        valid = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return valid;
        }

        @SuppressLint("SimpleDateFormat")
        public static boolean isValidCfgValueDate(String startTime, String endTime) {
            boolean valid = false;
            // Both bounds must match "yyyy-MM-dd HH:mm:ss" and are read as UTC wall-clock time.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A missing preference gives 0, which lies before any parsed window. A non-numeric
            // stored value throws NumberFormatException here, outside the try; isValid's catch
            // turns that into false.
            long curTime = Long.parseLong(PreUtils.getString("ConfigKeyTimestamp", "0"));
            try {
                Date date = sdf.parse(startTime);
                Date date1 = sdf.parse(endTime);
                // Both bounds are inclusive, and the stored value is compared with Date.getTime,
                // which counts milliseconds since the epoch.
                if ((curTime >= date.getTime() && curTime <= date1.getTime())) {
                    valid = true;
                }
            } catch (ParseException e) {
                // Any unparseable bound ends up here and leaves the result false.
                Log.e("isValidCfgValueDate", "时间戳转换异常");
            }
            return valid;
        }

        public String getDesc() {
            return desc;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
