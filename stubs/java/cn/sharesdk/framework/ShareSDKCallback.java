// Stand-in for ShareSDK: an answer that arrives later on the main thread.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {

    void onCallback(T result);
}
