/*
 * Reports whether a list is null or has no elements.
 */
package com.quarenex.orangenews.utils;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List list) {
        if (null == list) {
            return true;
        }
        if (list.size() == 0) {
            return true;
        }

        return false;
    }
}
