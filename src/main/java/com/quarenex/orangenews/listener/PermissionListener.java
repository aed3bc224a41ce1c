package com.quarenex.orangenews.listener;

import java.util.List;

/**
 * 权限申请回调
 */
public interface PermissionListener {

    /**
     * 允许
     */
    void onGranted();

    /**
     * 拒绝
     *
     * @param permissions 已拒绝的权限组
     */
    void onDenied(List<String> permissions);
}
