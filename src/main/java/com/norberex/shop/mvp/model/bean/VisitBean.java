/*
 * Wraps a single visit identifier string with one getter and one setter.
 */
package com.norberex.shop.mvp.model.bean;

public class VisitBean {

    private String SESS_SE_VISIT_ID;

    public String getSESS_SE_VISIT_ID() {
        return SESS_SE_VISIT_ID;
    }

    public void setSESS_SE_VISIT_ID(String SESS_SE_VISIT_ID) {
        this.SESS_SE_VISIT_ID = SESS_SE_VISIT_ID;
    }
}
