// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core 12.5, not served here).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
    public ImageObject imageObject;
}
