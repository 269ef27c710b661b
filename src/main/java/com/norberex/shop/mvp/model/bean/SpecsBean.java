/*
 * Describes one product specification: its id and name, mapped from the snake_case keys spec_id
 * and spec_name, and its list of options.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecsBean {

    @SerializedName("spec_id")
    private String specId;
    @SerializedName("spec_name")
    private String specName;
    private List<SpecsOptionBean> option;

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public List<SpecsOptionBean> getOption() {
        return option;
    }
}
