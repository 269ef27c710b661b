/*
 * One log line: its content text and a head image URL, read-only.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsLogsLstBean {

    private String content;
    private String headimgurl;

    public String getContent() {
        return content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
