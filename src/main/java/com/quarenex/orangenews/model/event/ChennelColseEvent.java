package com.quarenex.orangenews.model.event;

/** 我的频道关闭事件
 */
public class ChennelColseEvent {
}
