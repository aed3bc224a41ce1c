package com.quarenex.orangenews.bean;

/**
 * One day's weather as the weather service sends it: the current reading (update time,
 * temperature) or a later day's (date, lowest and highest temperature), with the weather code
 * (its icon is drawable "w" + code + "_200" or "_60"), its text and the wind.
 */
public class Weather {
    private String current_update_time;
    private String current_temp;
    private String date;
    private String min_temp;
    private String max_temp;
    private String weather;
    private String weather_desc;
    private String wind_desc;

    public String getCurrent_update_time() { return current_update_time; }
    public String getCurrent_temp() { return current_temp; }
    public String getDate() { return date; }
    public String getMin_temp() { return min_temp; }
    public String getMax_temp() { return max_temp; }
    public String getWeather() { return weather; }
    public String getWeather_desc() { return weather_desc; }
    public String getWind_desc() { return wind_desc; }
}
