/*
 * Shows today's weather and a three-day forecast, fetched once when the screen is created.
 * onCreate first inflates three empty forecast rows tagged further0 to further2, then shows a
 * progress HUD and requests the data. receiveSuccess hands a Tag_1 reply to parseData, which reads
 * a status flag, converts data.current and data.further into Weather objects with Gson type
 * tokens, and fills the header views and the rows. isLoading blocks a repeated request until a
 * callback clears it, and both callbacks hide the HUD.
 */
package com.quarenex.orangenews.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.Weather;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.TimeUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherActivity extends BaseFragmentActivity implements NetReceiveDelegate {
    private Weather currentWeather;
    private List<Weather> furtherWeathers;
    private LinearLayout otherDayWeatherLayout;
    /**
     * True from the start of getData until receiveSuccess or receiveFail runs.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        initView();
        // The rows are built before the request is sent, so fillFurtherTemp can later find them by
        // tag.
        showProgressHUD();
        getData();
    }

    private void initView() {
        furtherWeathers = new ArrayList<Weather>();
        otherDayWeatherLayout = (LinearLayout) findViewById(R.id.ll_other_day_weather);

        addOtherDayWeather();
    }

    private void getData() {
        if (!isLoading) {
            isLoading = true;
            NetUtil netUtil = new NetUtil(this);
            netUtil.setDelegate(this);
            netUtil.setTag(NetUtil.Net_Tag.Tag_1);

            // The map is empty, so the request carries only the Tag_1 tag that receiveSuccess
            // checks.
            Map<String, String> params = new HashMap<>();

            netUtil.getCurrentTemp(params);
        }
    }

    private void addOtherDayWeather() {
        // Exactly three rows are created, which caps the number of forecast days fillFurtherTemp
        // can show.
        for (int i = 0; i < 3; i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View item = inflater.inflate(R.layout.view_weather_further_item, otherDayWeatherLayout, false);
            // fillFurtherTemp finds each row later by this tag: further0, further1 or further2.
            item.setTag("further" + i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Each row gets the same weight, so the three share the layout's space evenly.
            params.weight = 1.0f;
            item.setPadding(4, 0, 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            otherDayWeatherLayout.addView(item, params);
        }

    }

    @Override
    public void receiveSuccess(NetReceiveDelegate netUtil, String result) {

        NetUtil net = (NetUtil) netUtil;
        if (net.getTag() == NetUtil.Net_Tag.Tag_1) {
            parseData(result);
        }

        dismissProgressHUD();
        isLoading = false;
    }

    @Override
    public void receiveFail(NetReceiveDelegate netUtil, String result) {

        // A failure only clears the HUD and the loading flag; no message is shown and no retry is
        // made.
        dismissProgressHUD();
        isLoading = false;
    }

    private void parseData(String resultString) {
        try {
            JSONObject jsonObject = new JSONObject(resultString);
            // getInt and getString throw if status or info is absent; that skips all filling, and
            // the catch below only prints the trace.
            int status = jsonObject.getInt("status");
            String info = jsonObject.getString("info");
            // Any status other than 1 shows the server's info text instead of updating the views.
            if (status == 1) {

                String currentStr = jsonObject.getJSONObject("data").getString("current");
                Type type = new TypeToken<Weather>() {
                }.getType();
                currentWeather = (Weather) JsonUtil.json2Any(currentStr, type);

                String furtherStr = jsonObject.getJSONObject("data").getString("further");
                Type furtherType = new TypeToken<List<Weather>>() {
                }.getType();
                List<Weather> tempList = (List<Weather>) JsonUtil.json2Any(furtherStr, furtherType);

                // A null forecast list keeps the previous one in place instead of clearing it; on
                // the first load that previous list is empty.
                if (tempList != null) {
                    furtherWeathers.clear();
                    furtherWeathers.addAll(tempList);
                }

                // 填充數據
                fillCurrentTemp(currentWeather);
                fillFurtherTemp(furtherWeathers);
            } else {
                showToast(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void fillCurrentTemp(Weather currentWeather) {
        TextView dateTextView = (TextView) findViewById(R.id.tv_date);
        // The same update-time string feeds both the date label and the weekday label.
        String dateStr = currentWeather.getCurrent_update_time();
        String time = TimeUtil.toDayAndMonth(dateStr);
        dateTextView.setText(time);

        TextView dayTextView = (TextView) findViewById(R.id.tv_week_day);
        String day = TimeUtil.getDay(dateStr);
        dayTextView.setText(day);

        TextView temperatureTextView = (TextView) findViewById(R.id.tv_temperature_today);
        String currentTemp = currentWeather.getCurrent_temp() == null ? "" : currentWeather.getCurrent_temp();
        // A missing temperature still shows the unit suffix on its own.
        temperatureTextView.setText(currentTemp + "\u2103");

        String weatherStr = currentWeather.getWeather_desc() == null ? "" : currentWeather.getWeather_desc();
        TextView weatherDescTextView = (TextView) findViewById(R.id.tv_cloud);
        weatherDescTextView.setText(weatherStr.trim());

        TextView windTextView = (TextView) findViewById(R.id.tv_wind);
        windTextView.setText(currentWeather.getWind_desc() == null ? "" : currentWeather.getWind_desc());

        ImageView iconImageView = (ImageView) findViewById(R.id.iv_current_weather_icon);
        String weather = currentWeather.getWeather();
        // The drawable name is built from the weather code, e.g. code 3 gives w3_200;
        // getIdentifier returns 0 when no such drawable exists, and the icon is then left as it
        // was.
        String iconStr = "w" + weather + "_200";
        int iconId = getResources().getIdentifier(iconStr, "drawable", "com.quarenex.orangenews");
        if (iconId != 0) {
            iconImageView.setImageResource(iconId);
        }
    }

    private void fillFurtherTemp(List<Weather> furthers) {
        // Stops at the shorter of the list and the row count: five days fill all three rows, while
        // two days leave the third row untouched.
        for (int i = 0; i < furthers.size() && i < otherDayWeatherLayout.getChildCount(); i++) {
            View itemView = otherDayWeatherLayout.findViewWithTag("further" + i);
            // These lookups are scoped to the row because the rows reuse ids such as tv_week_day
            // and tv_wind, which fillCurrentTemp looks up across the whole activity.
            TextView dayTextView = (TextView) itemView.findViewById(R.id.tv_week_day);
            ImageView iconImageView = (ImageView) itemView.findViewById(R.id.iv_weather_icon);
            TextView temperatureTextView = (TextView) itemView.findViewById(R.id.tv_temperature);
            TextView weatherTextView = (TextView) itemView.findViewById(R.id.tv_weather);
            TextView windTextView = (TextView) itemView.findViewById(R.id.tv_wind);

            Weather furtherWeather = furthers.get(i);
            // A null entry is skipped, and its row keeps whatever it showed before.
            if (furtherWeather != null) {
                String date = furtherWeather.getDate();
                String weekDay = TimeUtil.getDayWidthTrimDate(date);
                dayTextView.setText(weekDay);

                String minTemp = furtherWeather.getMin_temp() == null ? "" : furtherWeather.getMin_temp();
                String maxTemp = furtherWeather.getMax_temp() == null ? "" : furtherWeather.getMax_temp();

                String weather = furtherWeather.getWeather();
                // Follows the same naming scheme as the current icon but with the _60 size suffix.
                String iconStr = "w" + weather + "_60";
                int iconId = getResources().getIdentifier(iconStr, "drawable", "com.quarenex.orangenews");
                if (iconId != 0) {
                    iconImageView.setImageResource(iconId);
                }

                // The range is written only when both ends are present, e.g. 18 and 25 give 18/25
                // with the unit sign after each number; otherwise the row keeps its previous text.
                if (!"".equals(minTemp) && !"".equals(maxTemp)) {
                    String tempStr = minTemp + "\u2103" + "/" + maxTemp + "\u2103";
                    temperatureTextView.setText(tempStr);
                }

                String weatherStr = furtherWeather.getWeather_desc() == null ? "" : furtherWeather.getWeather_desc();
                weatherTextView.setText(weatherStr);

                String windStr = furtherWeather.getWind_desc() == null ? "" : furtherWeather.getWind_desc();
                // The wind text is trimmed here, but the description above is set as received.
                windTextView.setText(windStr.trim());
            }
        }
    }
}
