package com.quarenex.orangenews.weixin;

import android.content.Context;

import com.quarenex.orangenews.constant.StaticValue;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat through the WeChat SDK.
 */
public class WechatShareUtil {
    /**
     * @param scene 1: the moments timeline; 0: a chat the user picks
     * @param picUrl kept for the caller's form; the page card carries no picture
     */
    public static boolean shareToTimeline(Context context, String title, String description, String url, String picUrl, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, StaticValue.WeChatAppID, true);
        api.registerApp(StaticValue.WeChatAppID);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
