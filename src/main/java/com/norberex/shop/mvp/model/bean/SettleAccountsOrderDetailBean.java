/*
 * Carries an order's cost breakdown and totals: item, protection, freight, payment and tax costs,
 * total and final amounts, currency code, display and rate, promotion amounts and info, a
 * discount, and three integer score totals. Money values are mostly strings, cost_payment is an
 * int, and cost_tax, trigger_tax, tax_company and point_extend_html are untyped Object values.
 * Nothing here computes final_amount from its parts or checks that the parts add up. Each getter
 * returns exactly what its setter last stored.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsOrderDetailBean {
    private String cost_item;

    public String getCost_item() {
        return cost_item;
    }

    public void setCost_item(String cost_item) {
        this.cost_item = cost_item;
    }

    private String cost_protect;

    public String getCost_protect() {
        return cost_protect;
    }

    public void setCost_protect(String cost_protect) {
        this.cost_protect = cost_protect;
    }

    private String cost_freight;

    public String getCost_freight() {
        return cost_freight;
    }

    public void setCost_freight(String cost_freight) {
        this.cost_freight = cost_freight;
    }

    /**
     * cost_payment is an int, unlike the other costs, so it cannot hold a fractional amount.
     * Summing it with the string costs needs those strings parsed first.
     */
    private int cost_payment;

    public int getCost_payment() {
        return cost_payment;
    }

    public void setCost_payment(int cost_payment) {
        this.cost_payment = cost_payment;
    }

    private String total_amount;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private String pmt_order;

    public String getPmt_order() {
        return pmt_order;
    }

    public void setPmt_order(String pmt_order) {
        this.pmt_order = pmt_order;
    }

    private String pmt_amount;

    public String getPmt_amount() {
        return pmt_amount;
    }

    public void setPmt_amount(String pmt_amount) {
        this.pmt_amount = pmt_amount;
    }

    /**
     * The Object type means cost_tax may hold a number, a string, null or a nested structure, so
     * callers must test its runtime type before use.
     */
    private Object cost_tax;

    public Object getCost_tax() {
        return cost_tax;
    }

    public void setCost_tax(Object cost_tax) {
        this.cost_tax = cost_tax;
    }

    private Object trigger_tax;

    public Object getTrigger_tax() {
        return trigger_tax;
    }

    public void setTrigger_tax(Object trigger_tax) {
        this.trigger_tax = trigger_tax;
    }

    private String discount;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * cur_code, cur_display and cur_rate are independent strings, and nothing checks that they
     * agree with currency.
     */
    private String cur_code;

    public String getCur_code() {
        return cur_code;
    }

    public void setCur_code(String cur_code) {
        this.cur_code = cur_code;
    }

    private String cur_display;

    public String getCur_display() {
        return cur_display;
    }

    public void setCur_display(String cur_display) {
        this.cur_display = cur_display;
    }

    private String cur_rate;

    public String getCur_rate() {
        return cur_rate;
    }

    public void setCur_rate(String cur_rate) {
        this.cur_rate = cur_rate;
    }

    private String final_amount;

    public String getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(String final_amount) {
        this.final_amount = final_amount;
    }

    private Object tax_company;

    public Object getTax_company() {
        return tax_company;
    }

    public void setTax_company(Object tax_company) {
        this.tax_company = tax_company;
    }

    /**
     * totalConsumeScore, totalGainScore and totalScore are separate ints that default to 0.
     * totalScore is not computed from the other two, so code that changes one must also set the
     * others if they are meant to agree.
     */
    private int totalConsumeScore;

    public int getTotalConsumeScore() {
        return totalConsumeScore;
    }

    public void setTotalConsumeScore(int totalConsumeScore) {
        this.totalConsumeScore = totalConsumeScore;
    }

    private int totalGainScore;

    public int getTotalGainScore() {
        return totalGainScore;
    }

    public void setTotalGainScore(int totalGainScore) {
        this.totalGainScore = totalGainScore;
    }

    private int totalScore;

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    private String pmt_order_info;

    public String getPmt_order_info() {
        return pmt_order_info;
    }

    public void setPmt_order_info(String pmt_order_info) {
        this.pmt_order_info = pmt_order_info;
    }

    /**
     * Stored as an untyped Object; no rendering or escaping happens here.
     */
    private Object point_extend_html;

    public Object getPoint_extend_html() {
        return point_extend_html;
    }

    public void setPoint_extend_html(Object point_extend_html) {
        this.point_extend_html = point_extend_html;
    }
}
