/*
 * Decides whether a repeated action should be blocked. Each caller is keyed by the passed object's
 * toString, or by a method name read from the stack trace when the object is null. Each distinct
 * key gets one OneClickUtil, kept in a static list until clear(), and that util's check() gives
 * the answer.
 */
package com.quarenex.orangenews.utils.debounce;

import java.util.ArrayList;
import java.util.List;

/**
 * 此防抖工具类适用于防止button被连续点击
 */
public class AntiShake {
    private static final List<OneClickUtil> utils = new ArrayList<>();

    public static void clear() {
        utils.clear();
    }

    /**
     * 判断是否可过
     *
     * @param object Activity or View
     * @return 返回true，不能过
     * 返回false，可以过
     */
    public static boolean debounce(Object object) {
        String methodName;

        if (object == null) { // 当没有传入对象时，则获取调用此方法的方法名
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else { // 传入对象后，则以对象的toString作为唯一标识
            methodName = object.toString();
        }

        // This is a linear search, and the first entry with an equal key decides the result.
        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(methodName)) {
                return util.check();
            }
        }

        OneClickUtil oneClickUtil = new OneClickUtil(methodName);
        utils.add(oneClickUtil);
        return oneClickUtil.check();
    }

    /**
     * 判断是否可过
     * 防抖方法内调用防抖方法本身
     *
     * @return 返回true，不能过
     * 返回false，可以过
     */
    public static boolean debounce() {
        // The name is passed in as the object, so the string itself becomes the key.
        return debounce(Thread.currentThread().getStackTrace()[2].getMethodName());
    }
}
