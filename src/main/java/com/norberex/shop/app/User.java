/*
 * Keeps the logged-in member's state in one process-wide instance: the UserBean, a visit id and a
 * MemberCodeBean. Setting the UserBean also mirrors its member id into AppData. The getters that
 * read bean fields turn a missing bean or an empty field into a fallback string, so they never
 * return null.
 */
package com.norberex.shop.app;

import android.text.TextUtils;

import com.norberex.shop.mvp.model.bean.MemberCodeBean;
import com.norberex.shop.mvp.model.bean.UserBean;

/**
 * 登录用户信息实体类
 */
public class User {
    private static final String EXTRA_USER = "User";
    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final User ourInstance = new User();

    private User() {
    }

    public static User getInstance() {
        return ourInstance;
    }

    private String mVisitId;
    private MemberCodeBean mMemberCodeBean;

    public void setmVisitId(String mVisitId) {
        this.mVisitId = mVisitId;
    }

    public String getmVisitId() {
        return mVisitId;
    }

    public MemberCodeBean getmMemberCodeBean() {
        return mMemberCodeBean;
    }

    public void setmMemberCodeBean(MemberCodeBean mMemberCodeBean) {
        this.mMemberCodeBean = mMemberCodeBean;
    }

    private UserBean mUserBean;

    public UserBean getUserBean() {
        return mUserBean;
    }

    /**
     * AppData is updated before mUserBean, with an empty id when the bean is null; any exception
     * from AppData is swallowed so the bean is still stored.
     */
    public void setUserBean(UserBean userBean) {
        try {
            if (userBean == null) {
                AppData.getInstance().setWzmember_id("");
            } else {
                AppData.getInstance().setWzmember_id(userBean.getMemberId());
            }
        } catch (Exception e) {
        }
        mUserBean = userBean;
    }

    /**
     * Logged in means only that a UserBean has been set; none of its fields are checked.
     */
    public boolean isLogin() {
        if (mUserBean == null) {
            return false;
        }
        return true;
    }

    public String getMemberId() {
        return mUserBean != null && !TextUtils.isEmpty(mUserBean.getMemberId()) ? mUserBean.getMemberId() : "";
    }

    public String getMemberIdent() {
        return mUserBean != null && !TextUtils.isEmpty(mUserBean.getMemberIdent()) ? mUserBean.getMemberIdent() : "";
    }

    public String getAddTime() {
        return mUserBean != null && !TextUtils.isEmpty(mUserBean.getAddTime()) ? mUserBean.getAddTime() : "";
    }

    public String getMemberCode() {
        // Unlike the other getters, a missing value yields descriptive text instead of "":
        // "MemberCodeBean is null" with no bean, "MemberCode is empty" with an empty code.
        return mMemberCodeBean != null ? TextUtils.isEmpty(mMemberCodeBean.getMemberCode()) ? "MemberCode is empty" : mMemberCodeBean.getMemberCode() : "MemberCodeBean is null";
    }

    public String getLoginName() {
        return mUserBean != null && !TextUtils.isEmpty(mUserBean.getLoginName()) ? mUserBean.getLoginName() : "";
    }

}
