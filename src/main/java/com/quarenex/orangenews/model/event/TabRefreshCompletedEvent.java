package com.quarenex.orangenews.model.event;

/** 刷新完成事件（收起刷新图标）
 */
public class TabRefreshCompletedEvent {
}
