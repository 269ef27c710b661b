/*
 * Holds five int flags that Gson reads, each under a JSON key equal to its field name.
 */
package com.norberex.shop.mvp.model.bean;

public class MemberInfoThirdLoginStateBean {

    /**
     * Each int stays 0 when its key is missing, so 0 means either that value or an absent key. A
     * JSON string such as "1" is still parsed into 1, while a non-numeric string fails the parse.
     */
    private int weixin_passport_wap_trust;
    /**
     * These field names mix upper and lower case, as in QQ, and the JSON keys must match that case
     * exactly or the field stays 0.
     */
    private int weixin_passport_QQ_site_trust;
    private int weixin_passport_site_trust;
    private int weixin_passport_QQ_trust;
    private int weixin_passport_trust;

    public int getWeixin_passport_wap_trust() {
        return weixin_passport_wap_trust;
    }

    public void setWeixin_passport_wap_trust(int weixin_passport_wap_trust) {
        this.weixin_passport_wap_trust = weixin_passport_wap_trust;
    }

    public int getWeixin_passport_QQ_site_trust() {
        return weixin_passport_QQ_site_trust;
    }

    public void setWeixin_passport_QQ_site_trust(int weixin_passport_QQ_site_trust) {
        this.weixin_passport_QQ_site_trust = weixin_passport_QQ_site_trust;
    }

    public int getWeixin_passport_site_trust() {
        return weixin_passport_site_trust;
    }

    public void setWeixin_passport_site_trust(int weixin_passport_site_trust) {
        this.weixin_passport_site_trust = weixin_passport_site_trust;
    }

    public int getWeixin_passport_QQ_trust() {
        return weixin_passport_QQ_trust;
    }

    public void setWeixin_passport_QQ_trust(int weixin_passport_QQ_trust) {
        this.weixin_passport_QQ_trust = weixin_passport_QQ_trust;
    }

    public int getWeixin_passport_trust() {
        return weixin_passport_trust;
    }

    public void setWeixin_passport_trust(int weixin_passport_trust) {
        this.weixin_passport_trust = weixin_passport_trust;
    }
}
