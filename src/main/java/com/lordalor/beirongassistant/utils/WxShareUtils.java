/*
 * Wraps the WeChat Open SDK. Each method creates an IWXAPI for an app id, shows a toast and stops
 * if the app is not installed, then builds one request and passes it to sendReq. shareWeb and
 * shareImg build media messages with thumbnails converted by Util.bmpToByteArray, and choose chat
 * or timeline from an int flag. shareBitmap delegates to shareImg. The two openWXCustomer
 * overloads check the installed client's reported API level before opening customer service: one
 * reads corpId and url from SpUtils "config", the other takes them as arguments. getCode sends an
 * authorization request.
 */
package com.lordalor.beirongassistant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.base.Content;

/**
 * 微信工具类
 */
public class WxShareUtils {

    /**
     * 分享网页
     *
     * @param context   上下文
     * @param wxappid   appid
     * @param url       网址链接
     * @param title     标题
     * @param content   内容
     * @param bmp       图片，为空或已回收时使用应用图标
     * @param isSession 0 聊天界面   其他 朋友圈
     */
    public static void shareWeb(Context context, String wxappid, String url, String title, String content, Bitmap bmp,int isSession) {
        // A new API object is built from the given app id on every call; nothing is cached between
        // calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxappid);
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // A null or recycled bitmap cannot be turned into thumbnail bytes, so the app icon
        // resource is decoded in its place.
        if(bmp==null||bmp.isRecycled()) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
        }
        msg.thumbData = Util.bmpToByteArray(bmp, true);
        //创建一个请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string labels this request and is carried back in the SDK response
        // object.
        req.transaction = "webpage";
        req.message = msg;
        // Only 0 selects the chat scene; any other value, such as 1 or -1, posts to the timeline.
        if(isSession==0)
        req.scene = SendMessageToWX.Req.WXSceneSession;
        else
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //发送请求
        api.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param context
     * @param wxappid
     * @param bitmap
     * @param recycle   生成缩略图后是否回收原图
     * @param isSession 0 聊天界面   其他 朋友圈
     */
    public static void shareImg(Context context, String wxappid, Bitmap bitmap,  boolean recycle,int isSession) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxappid);
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The image object is built from the full bitmap before that bitmap may be recycled below.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        if (recycle) {
            bitmap.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        if(isSession==0)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 分享图片（shareImg，不回收原图）
     *
     * @param tag 0 聊天界面   其他 朋友圈
     * @return 图片为空或未安装微信时 false
     */
    public static boolean shareBitmap(Bitmap bitmap, String wxappid, Context context, int tag) {
        // A null bitmap returns false at once, without a toast.
        if (bitmap == null) return false;
        shareImg(context, wxappid, bitmap, false, tag);
        // The result only re-checks installation: it is false when the app is missing, in which
        // case shareImg has already shown the toast, and true when a request was sent.
        return WXAPIFactory.createWXAPI(context, wxappid).isWXAppInstalled();
    }

    /**
     * 打开微信客服
     */
    public static void openWXCustomer(Context context) {
        //构造绑定对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, Content.INSTANCE.getWXAPPID());
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        //查询api能力
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // corpId and url come from "config" under keys supplied by Content, are "" when never
            // stored, and are wiped by SpUtils.Clear.
            req.corpId = SpUtils.getString(context, Content.INSTANCE.getWECHAT_ID(), "");
            req.url = SpUtils.getString(context, Content.INSTANCE.getWECHAT_URL(), "");
            //调起客户服务页
            api.sendReq(req);
        } else {
            //当前版本不支持
            Toast.makeText(context, "您的微信版本不支持此功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开微信客服
     */
    public static void openWXCustomer(Context context,String url,String corpId) {
        //构造绑定对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, Content.INSTANCE.getWXAPPID());
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        //查询api能力
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // Unlike the overload above, this one uses the caller's values directly and reads
            // nothing from preferences.
            req.corpId = corpId;
            req.url = url;
            //调起客户服务页
            api.sendReq(req);
        } else {
            //当前版本不支持
            Toast.makeText(context, "您的微信版本不支持此功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 微信登录获取code
     */
    public static void getCode(Context context){
        //获取对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, Content.INSTANCE.getWXAPPID());
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; the fixed state value is returned with the response and is
        // not checked in the code shown.
        req.scope = "snsapi_userinfo";
        req.state = "none";//随意写
        api.sendReq(req);
    }

}
