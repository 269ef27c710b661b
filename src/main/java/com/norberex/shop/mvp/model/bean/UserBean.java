/*
 * Acts as both a Gson parse target for member data and a greenDAO table row. Gson maps the
 * snake_case keys onto the camelCase fields, while greenDAO stores the same fields with id as the
 * primary key.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录用户（本地数据库）
 */
@Entity
public class UserBean {

    /**
     * A boxed Long, so a new row can carry null and have greenDAO assign the key on insert.
     */
    @Id
    private Long id;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("member_ident")
    private String memberIdent;
    @SerializedName("add_time")
    private String addTime;
    @SerializedName("login_name")
    private String loginName;

    /**
     * Takes every stored field in declaration order, the shape greenDAO uses to rebuild a row as
     * an object.
     */
    public UserBean(Long id, String memberId, String memberIdent, String addTime, String loginName) {
        this.id = id;
        this.memberId = memberId;
        this.memberIdent = memberIdent;
        this.addTime = addTime;
        this.loginName = loginName;
    }

    public UserBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberIdent() {
        return memberIdent;
    }

    public void setMemberIdent(String memberIdent) {
        this.memberIdent = memberIdent;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
