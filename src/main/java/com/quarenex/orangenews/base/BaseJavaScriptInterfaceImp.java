package com.quarenex.orangenews.base;

// 描述: JavaScriptInterfaceImp
// 用于扩展Webview监听的方法接口
public interface BaseJavaScriptInterfaceImp {
}
