/*
 * Declares the callbacks a swipe-enabled list reports to its owner: item open and close with
 * direction, drag offsets, front and back view clicks, reaching the first or last item,
 * choice-mode changes and dismissal. Only onChangeSwipeMode returns a value, an int mode chosen
 * per position; every other method only receives events.
 */
package com.quarenex.orangenews.swiplistview;

public interface SwipeListViewListener {
    //列表项打开
    public void onOpened(int position, boolean toRight);

    //列表项关闭
    public void onClosed(int position, boolean fromRight);

    //列表改变
    public void onListChanged();

    //移动列表项
    public void onMove(int position, float x);

    //列表项开始打开
    public void onStartOpen(int position, int action, boolean right);

    //列表项开始关闭
    public void onStartClose(int position, boolean right);
    // 点击列表项的前视图
    public void onClickFrontView(int position);

    //  点击列表项的后视图
    public void onClickBackView(int position);

    // 列表首项
    public void onFirstListItem();

    // 列表末项
    public void onLastListItem();

    // 列表项选择状态改变
    public void onChoiceChanged(int position, boolean selected);

    // 结束选择
    public void onChoiceEnded();

    // 开始选择
    public void onChoiceStarted();

    // 返回列表项的滑动模式
    public int onChangeSwipeMode(int position);

    //删除列表项
    public void onDismiss(int[] reverseSortedPositions);
}
