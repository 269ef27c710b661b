/*
 * Generic response envelope: a result flag, a message code and text, and a payload of type T.
 */
package com.norberex.shop.mvp.model.bean;

public class HostBaseBean<T> {

    private String Result;
    private String MessageCode;
    private String MessageString;
    private T Data;

    /**
     * True only for the exact string "true"; null, "True" or "1" all give false.
     */
    public boolean isSuccess() {
        return "true".equals(Result);
    }

    public String getMessageCode() {
        return MessageCode;
    }

    public String getMessageString() {
        return MessageString;
    }

    public T getData() {
        return Data;
    }
}
