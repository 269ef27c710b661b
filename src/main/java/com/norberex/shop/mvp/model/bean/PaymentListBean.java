/*
 * Carries a result String, a message text and code, and a list of PaymentBean entries, each giving
 * a key, name, app id and cost as Strings. The accessors only read and write fields. The nested
 * class is static, so PaymentBean objects can be created without an outer PaymentListBean.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class PaymentListBean {

    private String Result;
    private String MessageString;
    /**
     * Result and MessageCode are Strings, so comparing them needs equals rather than ==.
     */
    private String MessageCode;
    private List<PaymentBean> Payment;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessageString() {
        return MessageString;
    }

    public void setMessageString(String MessageString) {
        this.MessageString = MessageString;
    }

    public String getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(String MessageCode) {
        this.MessageCode = MessageCode;
    }

    /**
     * Returns null when no list was stored, so callers iterating it need a null check.
     */
    public List<PaymentBean> getPayment() {
        return Payment;
    }

    public void setMessageCode(List<PaymentBean> Payment) {
        this.Payment = Payment;
    }

    public static class PaymentBean {

        private String pay_key;
        private String pay_name;
        private String pay_app_id;
        /**
         * cost_payment is a String here too, so callers must parse it before doing arithmetic.
         */
        private String cost_payment;

        public String getPay_key() {
            return pay_key;
        }

        public void setPay_key(String pay_key) {
            this.pay_key = pay_key;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getPay_app_id() {
            return pay_app_id;
        }

        public void setPay_app_id(String pay_app_id) {
            this.pay_app_id = pay_app_id;
        }

        public String getCost_payment() {
            return cost_payment;
        }

        public void setCost_payment(String cost_payment) {
            this.cost_payment = cost_payment;
        }
    }
}
