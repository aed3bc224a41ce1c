/*
 * Describes the device and app build as plain public fields, with a toString that prints every
 * field, the identifiers included.
 */
package com.quarenex.orangenews.media.model;

public class DeviceInfo {

    public String appVersion;
    public String versionCode;
    public String system ;
    public String systemVersion ;
    public String deviceName ;
    public int networkStatus;
    public int carrier;
    public String carrierName ;
    public String deviceId;
    public String imei;
    public String imsi;
    /**
     * Starts as "Master", so a record that never sets a channel still reports this value.
     */
    public String channel = "Master";

    /**
     * Emits all twelve fields in declaration order, so a new field must be added here too or it
     * will not appear in logs.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "appVersion='" + appVersion + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", system='" + system + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", networkStatus=" + networkStatus +
                ", carrier=" + carrier +
                ", carrierName='" + carrierName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
