// Stand-in for the old WeChat SDK: base of the requests an app sends to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
