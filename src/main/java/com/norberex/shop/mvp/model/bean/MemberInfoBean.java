/*
 * Member profile as received: ids, names, mobile and order count as strings, an int draw count and
 * a string-to-string map of activity images.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.Map;

public class MemberInfoBean {

    private String member_id;
    private String headimgurl;
    private String nick_name;
    private String name;
    private String mobile;
    private String order_num;
    /**
     * An int, so an absent value reads as 0.
     */
    private int luckdrawcount;
    private Map<String, String> memActivityImg;

    public String getMember_id() {
        return member_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_num() {
        return order_num;
    }

    public int getLuckdrawcount() {
        return luckdrawcount;
    }

    /**
     * Returns the held map itself, which is null if the response had none.
     */
    public Map<String, String> getMemActivityImg() {
        return memActivityImg;
    }
}
