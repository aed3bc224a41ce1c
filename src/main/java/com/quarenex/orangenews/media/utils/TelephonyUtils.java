/*
 * Reads device and SIM details from the Android telephony service, system properties and settings,
 * and maps the SIM operator code to an operator constant. Identifier lookups go through a
 * two-level cache: a volatile in-memory static and a CommonPref entry. The persisted value is
 * returned at once, and a one-time refresh is posted to a Handler on the calling thread. Operator
 * lookups all start from getSimOperator and match its prefix against one table. Vendor and
 * dual-SIM checks work by reflection or by reading build.prop, and turn any failure into false.
 */
package com.quarenex.orangenews.media.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.quarenex.orangenews.media.CommonPref;
import com.quarenex.orangenews.utils.NewsLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.UUID;

/**
 * Telephony related utils.
 */
public class TelephonyUtils {

    private static final String TAG = "TelephonyUtils";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    /**
     * Holds three parallel forms of each operator: an int type, a short code and a display name.
     * getOperatorType, getOperator and getOperatorName each return one form for the same prefix
     * match, so a new operator needs an entry in all three groups.
     */
    public static class ChinaOperator {
        public static final int UNKNOWN_TYPE = 0;
        public static final int CMCC_TYPE = 1; // 中国移动
        public static final int UNICOM_TYPE = 2; // 中国联通
        public static final int CTL_TYPE = 3; // 中国电信

        public static final String UNKNOWN = "Unknown";
        public static final String CMCC = "CMCC"; // 中国移动
        public static final String UNICOM = "UNICOM"; // 中国联通
        public static final String CTL = "CTL"; // 中国电信

        public static final String UNKNOWN_NAME = "其他";
        public static final String CMCC_NAME = "中国移动"; // 中国移动
        public static final String UNICOM_NAME = "中国联通"; // 中国联通
        public static final String CTL_NAME = "中国电信"; // 中国电信
    }

    public static String getSysVersion(){
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel(){
        // Build.MODEL is a static field, so the value read here does not depend on the instance
        // created.
        Build bd = new Build();
        return bd.MODEL;
    }

    public static boolean hasSimCard(Context context) {
        return isSIMCardOK(context);
    }

    /**
     * Returns true only if getSimStateGemini can be found by reflection and invoked for slots 0
     * and 1 without throwing. The slot states are only logged, and any reflection failure returns
     * false.
     */
    public static boolean isMtkDualSIM(Context context) {
        boolean ret = true;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method_getSimStateGemini = TelephonyManager.class.getMethod("getSimStateGemini", new Class[]{int.class});
            Object obj_getSim1StateGemini = method_getSimStateGemini.invoke(tm, new Object[]{0});
            Object obj_getSim2StateGemini = method_getSimStateGemini.invoke(tm, new Object[]{1});
            //一般不会进入catch
            Log.i(NetworkUtils.class.toString(), "isDualSIM check " + obj_getSim1StateGemini + ", " + obj_getSim2StateGemini);
        } catch (Exception e) {
            ret = false;
            Log.e(NetworkUtils.class.toString(), "call MTK API getSimStateGemini e = " + e);
        }
        return ret;
    }

    /**
     * sim_stat must hold at least two elements, for slots 0 and 1. A slot is written only when its
     * result is an Integer. The method then returns false if either result is not an Integer, so
     * the array can be partly filled on a false return.
     */
    public static boolean getDualSIMStatesForMtk(Context context, int[] sim_stat) {
        boolean ret = true;
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Method method_getSimStateGemini = TelephonyManager.class.getMethod("getSimStateGemini", new Class[] { int.class });
            Object obj_getSim1StateGemini = method_getSimStateGemini.invoke(tm, new Object[] { Integer.valueOf(0) });
            Object obj_getSim2StateGemini = method_getSimStateGemini.invoke(tm, new Object[] { Integer.valueOf(1) });
            Log.i(NetworkUtils.class.toString(), "isDualSIM check " + obj_getSim1StateGemini + ", " + obj_getSim2StateGemini);
            if ((obj_getSim1StateGemini instanceof Integer)) {
                sim_stat[0] = ((Integer)obj_getSim1StateGemini).intValue();
            }
            if ((obj_getSim2StateGemini instanceof Integer)) {
                sim_stat[1] = ((Integer)obj_getSim2StateGemini).intValue();
            }
            if ((!(obj_getSim1StateGemini instanceof Integer)) || (!(obj_getSim2StateGemini instanceof Integer))) {
                ret = false;
            }
        } catch (Exception e) {
            ret = false;
            Log.i(NetworkUtils.class.toString(), "call MTK API getSimStateGemini e = " + e);
        }
        return ret;
    }

    public static boolean isFlyme() {
        try {
            // 获取魅族特有的Build属性
            final Method method = Build.class.getMethod("hasSmartBar");
            // getMethod throws NoSuchMethodException rather than returning null, so the result is
            // true exactly when Build has a public hasSmartBar method.
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

    public static boolean isMIUI() throws IOException {
        final Properties prop = new Properties();
        FileInputStream inputStream = null;
        try {
            // Environment.getRootDirectory() is the system partition, so this reads its
            // build.prop. The result is true if any of the three property keys is present.
            inputStream = new FileInputStream(new File(Environment
                    .getRootDirectory(), "build.prop"));
            prop.load(inputStream);
            return  (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null);
        } catch (Exception e) {
            // A failure to open or parse the file gives false. A failure in close() inside finally
            // is not caught and leaves the method as the declared IOException.
            return false;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    private static boolean isSIMCardOK(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = tm.getSimState();
            Log.i(TelephonyUtils.class.toString(), "SIM state = " + simState);
            // A READY state is enough on its own. Otherwise the dual-SIM path also accepts any
            // state other than ABSENT.
            if (simState == TelephonyManager.SIM_STATE_READY) {
                return true;
            }

            if (isDualSIM(context) && simState != TelephonyManager.SIM_STATE_ABSENT) {
                return true;
            }
        } catch (Throwable e) {
            Log.e(TelephonyUtils.class.toString(), "isSIMCardOK e = " + e);
        }
        return false;
    }

    // 检测双卡
    public static boolean isDualSIM(Context ctx){
        return false;
    }

    /**
     * Cached IMEI shared by every caller. It is loaded from CommonPref on each getImei call until
     * the try limit is reached, and is replaced later by the posted refresh.
     */
    private static volatile String sImei;
    /**
     * Counts only the calls that found no persisted IMEI and went to the telephony service. Once
     * it reaches 3, getImei stops reading prefs and returns the memory value or "".
     */
    private static int sImeiTryTimes;
    private static int sImsiTryTimes;
    /**
     * Makes the background refresh run at most once per process, even though getImei keeps seeing
     * the persisted value.
     */
    private static volatile boolean sImeiUpdated;
    private static volatile boolean sImsiUpdated;
    private static volatile String sImsi;
    public static final String COMMON_SHAREDPREF_IMEI = "common_sharedpref_imei";
    public static final String COMMON_SHAREDPREF_IMSI = "common_sharedpref_imsi";
    @SuppressLint("MissingPermission")
    private static String getIMEIInner(Context context) {
        try {
            String imei = "";
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE this returns "" instead of null. That matters to getImei,
            // which persists any non-null result.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
                imei = tm.getDeviceId();
            } else {
                return "";
            }
            if (imei == null) {
                return imei;
            }
            // An empty or all-zero id is turned into "", and so is the single literal value
            // checked next. The caller then stores "" rather than a placeholder id.
            if ((TextUtils.isEmpty(imei)) || (imei.matches("0+"))) {
                return "";
            }
            if ("004999010640000".equals(imei)) {
                return "";
            }
            return imei;
        } catch (Exception e) {
            NewsLog.error("getImei", "getIMeI e occurs : " + e);
        }
        // Reached only when the telephony call throws. The null tells getImei not to persist
        // anything.
        return null;
    }
    public static String getCachedImei() {
        return sImei;
    }

    public static String getCachedImsi() {
        return sImsi;
    }
    public static void setCachedImei(final String value) {
        sImei = value;
    }

    public static void setCachedImsi(final String value) {
        sImsi = value;
    }
    public static String fetchImsi(Context context) {
        return getIMSIInner(context);
    }
    public static String getImei(final Context context) {
        // Example: with no stored pref and a telephony result of null three times, the calls
        // return "", "", "" and the counter reaches 3. After that, every call returns sImei if it
        // is non-null, otherwise "", without further reads.
        if (sImeiTryTimes >= 3) {
            // 1.先返回已经记录了的值
            if (sImei != null) {
                return sImei;
            }
            // 2.记录也没有，那么直接返回空白
            return "";
        }
        // 3.首次还没有记录下来，那么尝试取读一次保存下来.
        sImei = CommonPref.instance().getString(COMMON_SHAREDPREF_IMEI, null);
        if (sImei == null) {
            sImeiTryTimes ++;
            sImei = getIMEIInner(context);
            if (sImei != null) {
                // Any non-null result is persisted, including "" from the permission-denied path.
                // Later calls then find a stored value and take the refresh branch instead of
                // retrying.
                CommonPref.instance().putString(COMMON_SHAREDPREF_IMEI, sImei);
            }
            return sImei != null ? sImei : "";
        } else {
            //4.已经记录下来的值，那么异步更新一次
            if (!sImeiUpdated) {
                sImeiUpdated = true;
                // new Handler() binds to the calling thread's Looper, so getImei must be called
                // from a thread that has one. A delay of 0 still queues the work, so this call
                // returns the old stored value and the refresh applies afterwards.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        String imei = getIMEIInner(context);
                        // A null result, from a thrown exception, leaves the cached and persisted
                        // values untouched.
                        if (imei != null) {
                            setCachedImei(imei);
                            CommonPref.instance().putString(COMMON_SHAREDPREF_IMEI, getCachedImei());
                        }
                    }
                }, 0);
            }
        }
        return sImei;
    }

    @SuppressLint("MissingPermission")
    private static String getIMSIInner(final Context context) {
        try {
            String imsi = null;
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns null when the service is missing, when getSubscriberId returns null, or when
            // it throws, such as a SecurityException without phone-state permission.
            if (mTelephonyMgr != null) {
                imsi = mTelephonyMgr.getSubscriberId();
            }
            return imsi;
        } catch (Exception ex) {
            NewsLog.error("getImsi", "getIMSI e occurs : " + ex);
            return null;
        }
    }
    /**
     * Follows the same three-try, pref-first and one-time-refresh rules as getImei, with its own
     * counter, flag and pref key. Unlike getIMEIInner, the reader does not check permission or
     * turn empty results into "".
     */
    public static String getIMSI(final Context context) {

        //最多只读3次
        if (sImsiTryTimes >= 3) {
            // 1.先返回已经记录了的值
            if (sImsi != null) {
                return sImsi;
            }
            // 2.记录也没有，那么直接返回空白
            return "";
        }
        // 3.首次还没有记录下来，那么尝试取读一次保存下来.
        sImsi = CommonPref.instance().getString(COMMON_SHAREDPREF_IMSI, null);
        if (sImsi == null) {
            sImsiTryTimes ++;
            sImsi = getIMSIInner(context);
            if (sImsi != null) {
                CommonPref.instance().putString(COMMON_SHAREDPREF_IMSI, sImsi);
            }
            return sImsi != null ? sImsi : "";
        } else {
            //4.已经记录下来的值，那么异步更新一次
            if (!sImsiUpdated) {
                sImsiUpdated = true;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        String imsi = fetchImsi(context);
                        if (imsi != null) {
                            setCachedImsi(imsi);
                            CommonPref.instance().putString(COMMON_SHAREDPREF_IMSI, getCachedImsi());
                        }
                    }
                }, 0);
            }
        }
        return sImsi;
    }

    /**
     * 获取运营商型，从IMSI截取
     */
    public static int getOperatorType(Context ctx) {
        // Example: "46001" starts with a listed prefix and gives UNICOM_TYPE, while "46011"
        // matches none and gives UNKNOWN_TYPE. Only prefixes are compared, so longer codes such as
        // "460030" still match.
        final String operator = getSimOperator(ctx);
        if (TextUtils.isEmpty(operator)) {
            Log.i(TAG, "No sim operator.");
            return ChinaOperator.UNKNOWN_TYPE;
        }
        // The branches are checked in order, but the listed prefixes do not overlap, so the order
        // does not change the result.
        if (operator.startsWith("46003") || operator.startsWith("46005")) {
            return ChinaOperator.CTL_TYPE;
        } else if (operator.startsWith("46001") || operator.startsWith("46006")) {
            return ChinaOperator.UNICOM_TYPE;
        } else if (operator.startsWith("46000") || operator.startsWith("46002")
                || operator.startsWith("46007") || operator.startsWith("46020") /* GSM-R 暂时归属为移动 */) {
            return ChinaOperator.CMCC_TYPE;
        } else {
            return ChinaOperator.UNKNOWN_TYPE;
        }
    }
    /**
     * 获取运营商型，从IMSI截取
     */
    public static String getOperator(Context ctx) {
        // Uses the same prefix table as getOperatorType and returns the short code constant.
        final String operator = getSimOperator(ctx);
        if (TextUtils.isEmpty(operator)) {
            Log.i(TAG, "No sim operator.");
            return ChinaOperator.UNKNOWN;
        }
        if (operator.startsWith("46003") || operator.startsWith("46005")) {
            return ChinaOperator.CTL;
        } else if (operator.startsWith("46001") || operator.startsWith("46006")) {
            return ChinaOperator.UNICOM;
        } else if (operator.startsWith("46000") || operator.startsWith("46002")
                || operator.startsWith("46007") || operator.startsWith("46020") /* GSM-R 暂时归属为移动 */) {
            return ChinaOperator.CMCC;
        } else {
            return ChinaOperator.UNKNOWN;
        }
    }
    /**
     * 获取运营商型，从IMSI截取
     */
    public static String getOperatorName(Context ctx) {
        // Uses the same prefix table again and returns the display name constant. An empty
        // operator gives UNKNOWN_NAME.
        final String operator = getSimOperator(ctx);
        if (TextUtils.isEmpty(operator)) {
            Log.i(TAG, "No sim operator.");
            return ChinaOperator.UNKNOWN_NAME;
        }
        if (operator.startsWith("46003") || operator.startsWith("46005")) {
            return ChinaOperator.CTL_NAME;
        } else if (operator.startsWith("46001") || operator.startsWith("46006")) {
            return ChinaOperator.UNICOM_NAME;
        } else if (operator.startsWith("46000") || operator.startsWith("46002")
                || operator.startsWith("46007") || operator.startsWith("46020") /* GSM-R 暂时归属为移动 */) {
            return ChinaOperator.CMCC_NAME;
        } else {
            return ChinaOperator.UNKNOWN_NAME;
        }
    }
    /**
     * 获取运营商代码，从IMSI截取
     *
     * @param mContext
     *            context
     */
    public static String getSimOperator(Context mContext) {
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // TelephonyManager.getSimOperator returns MCC plus MNC, which the callers match by
            // prefix. It can be empty when no SIM is ready.
            return mTelephonyMgr.getSimOperator(); // IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。

        } catch (Exception e) {
            Log.e(TelephonyUtils.class.toString(), "getSimOperator e = " + e);
        }
        // Reached only when the service lookup or call throws, so callers treat it like an absent
        // SIM.
        return "";
    }

    /**
     * 本地手机号码
     *
     * @param mContext
     *            context
     */
    public static String getPhoneNumber(Context mContext) {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // getLine1Number can return null, which is passed back unchanged. "" is returned only
            // when an exception is caught.
            return tm.getLine1Number();
        } catch (Exception e) {
            Log.e(TelephonyUtils.class.toString(), "getSimOperator e = " + e);
        }
        return "";
    }

    /**
     * 获取设备ID，失败会自动生成UUID
     */
    public static String getDeviceId(Context context) {
        final String ANDROID_ID = "android_id";
        final String KEY_DEVICE_ID = "key_device_id";

        String pseudoUniqueID = null;
        try {
            // Settings.Secure "android_id" is used first. The pref key and a new random UUID act
            // as fallbacks only when it is empty.
            String androidId = Settings.Secure.getString(context.getContentResolver(), ANDROID_ID);
            pseudoUniqueID = androidId;
            if ( TextUtils.isEmpty(pseudoUniqueID) )
            {
                pseudoUniqueID = CommonPref.instance().getString(KEY_DEVICE_ID, "");
                if (TextUtils.isEmpty(pseudoUniqueID))
                {
                    pseudoUniqueID = UUID.randomUUID().toString();
                    // Persisting the generated UUID makes later calls return the same id while
                    // ANDROID_ID stays empty.
                    CommonPref.instance().putString(KEY_DEVICE_ID, pseudoUniqueID);
                }
            }

        }
            catch (Exception e){
            e.printStackTrace();
            // Any failure in the settings or pref access returns null rather than a generated id,
            // so callers must handle null.
            return null;
        }

        return pseudoUniqueID;

    }

    public static String getMac(final Context context) {
        try {
            return "";
        } catch (final Exception e) {
            return "";
        }
    }

}
