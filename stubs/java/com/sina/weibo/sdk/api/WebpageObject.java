// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core 12.5, not served here).
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
