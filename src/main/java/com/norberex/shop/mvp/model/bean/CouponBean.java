/*
 * Carries one member coupon, with its nested coupon details and validity times, and can pass
 * through Android Parcels, for example inside an Intent. CouponBean, CouponsInfoBean, RuleBean and
 * TimeBean each implement Parcelable the same way. writeToParcel writes the fields in one fixed
 * order, the protected Parcel constructor reads them back in that order, and a static CREATOR
 * calls that constructor. Nested beans go through writeParcelable, so flattening a CouponBean also
 * flattens its CouponsInfoBean, RuleBean and TimeBean.
 */
package com.norberex.shop.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券bean
 */
public class CouponBean implements Parcelable{

    /**
     * Every field except coupons_info and time is a String, even counts such as memc_used_times,
     * so numeric checks need parsing.
     */
    private String memc_code;
    private String cpns_id;
    private String member_id;
    private String memc_gen_orderid;
    private String memc_source;
    private String memc_enabled;
    private String memc_used_times;
    private String memc_gen_time;
    private String disabled;
    private String memc_isvalid;
    /**
     * Written and read as a nested Parcelable, like time. A null value survives the round trip
     * because writeParcelable writes a null marker and readParcelable returns null for it.
     */
    private CouponsInfoBean coupons_info;
    private TimeBean time;
    private String memc_status;

    public String getMemc_code() {
        return memc_code;
    }

    public void setMemc_code(String memc_code) {
        this.memc_code = memc_code;
    }

    public String getCpns_id() {
        return cpns_id;
    }

    public void setCpns_id(String cpns_id) {
        this.cpns_id = cpns_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMemc_gen_orderid() {
        return memc_gen_orderid;
    }

    public void setMemc_gen_orderid(String memc_gen_orderid) {
        this.memc_gen_orderid = memc_gen_orderid;
    }

    public String getMemc_source() {
        return memc_source;
    }

    public void setMemc_source(String memc_source) {
        this.memc_source = memc_source;
    }

    public String getMemc_enabled() {
        return memc_enabled;
    }

    public void setMemc_enabled(String memc_enabled) {
        this.memc_enabled = memc_enabled;
    }

    public String getMemc_used_times() {
        return memc_used_times;
    }

    public void setMemc_used_times(String memc_used_times) {
        this.memc_used_times = memc_used_times;
    }

    public String getMemc_gen_time() {
        return memc_gen_time;
    }

    public void setMemc_gen_time(String memc_gen_time) {
        this.memc_gen_time = memc_gen_time;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getMemc_isvalid() {
        return memc_isvalid;
    }

    public void setMemc_isvalid(String memc_isvalid) {
        this.memc_isvalid = memc_isvalid;
    }

    public CouponsInfoBean getCoupons_info() {
        return coupons_info;
    }

    public void setCoupons_info(CouponsInfoBean coupons_info) {
        this.coupons_info = coupons_info;
    }

    public TimeBean getTime() {
        return time;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }

    public String getMemc_status() {
        return memc_status;
    }

    public void setMemc_status(String memc_status) {
        this.memc_status = memc_status;
    }


    /**
     * Writes the thirteen fields in declaration order. The Parcel constructor must read the same
     * types in the same order. Adding a field to one side but not the other shifts every later
     * read, so memc_status, for example, would receive a value meant for another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memc_code);
        dest.writeString(this.cpns_id);
        dest.writeString(this.member_id);
        dest.writeString(this.memc_gen_orderid);
        dest.writeString(this.memc_source);
        dest.writeString(this.memc_enabled);
        dest.writeString(this.memc_used_times);
        dest.writeString(this.memc_gen_time);
        dest.writeString(this.disabled);
        dest.writeString(this.memc_isvalid);
        // The flags are passed on so that nested writes use the same options as this call.
        dest.writeParcelable(this.coupons_info, flags);
        dest.writeParcelable(this.time, flags);
        dest.writeString(this.memc_status);
    }

    /**
     * Leaves every field null, for code that builds a coupon and fills it through setters.
     */
    public CouponBean(){}

    /**
     * Rebuilds a coupon from a Parcel produced by writeToParcel; any other layout gives wrong
     * values.
     */
    protected CouponBean(Parcel in) {
        this.memc_code = in.readString();
        this.cpns_id = in.readString();
        this.member_id = in.readString();
        this.memc_gen_orderid = in.readString();
        this.memc_source = in.readString();
        this.memc_enabled = in.readString();
        this.memc_used_times = in.readString();
        this.memc_gen_time = in.readString();
        this.disabled = in.readString();
        this.memc_isvalid = in.readString();
        // Each nested type's class loader is passed so readParcelable can find that class and its
        // CREATOR when unflattening.
        this.coupons_info = in.readParcelable(CouponsInfoBean.class.getClassLoader());
        this.time = in.readParcelable(TimeBean.class.getClassLoader());
        this.memc_status = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to recreate CouponBean instances
     * from a Parcel. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Coupon template data: name, prefix, key, status, type, points and a nested RuleBean. Its
     * parcel layout is separate from CouponBean's; the outer class only calls writeParcelable and
     * readParcelable on it.
     */
    public static class CouponsInfoBean implements Parcelable {

        private String cpns_id;
        private String cpns_name;
        private String pmt_id;
        private String cpns_prefix;
        private String cpns_gen_quantity;
        private String cpns_key;
        private String cpns_status;
        private String cpns_type;
        private String cpns_point;
        private RuleBean rule;
        private String cpns_total;
        private String cpns_price_name;

        public String getCpns_id() {
            return cpns_id;
        }

        public void setCpns_id(String cpns_id) {
            this.cpns_id = cpns_id;
        }

        public String getCpns_name() {
            return cpns_name;
        }

        public void setCpns_name(String cpns_name) {
            this.cpns_name = cpns_name;
        }

        public String getPmt_id() {
            return pmt_id;
        }

        public void setPmt_id(String pmt_id) {
            this.pmt_id = pmt_id;
        }

        public String getCpns_prefix() {
            return cpns_prefix;
        }

        public void setCpns_prefix(String cpns_prefix) {
            this.cpns_prefix = cpns_prefix;
        }

        public String getCpns_gen_quantity() {
            return cpns_gen_quantity;
        }

        public void setCpns_gen_quantity(String cpns_gen_quantity) {
            this.cpns_gen_quantity = cpns_gen_quantity;
        }

        public String getCpns_key() {
            return cpns_key;
        }

        public void setCpns_key(String cpns_key) {
            this.cpns_key = cpns_key;
        }

        public String getCpns_status() {
            return cpns_status;
        }

        public void setCpns_status(String cpns_status) {
            this.cpns_status = cpns_status;
        }

        public String getCpns_type() {
            return cpns_type;
        }

        public void setCpns_type(String cpns_type) {
            this.cpns_type = cpns_type;
        }

        public String getCpns_point() {
            return cpns_point;
        }

        public void setCpns_point(String cpns_point) {
            this.cpns_point = cpns_point;
        }

        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public String getCpns_total() {
            return cpns_total;
        }

        public void setCpns_total(String cpns_total) {
            this.cpns_total = cpns_total;
        }

        public String getCpns_price_name() {
            return cpns_price_name;
        }

        public void setCpns_price_name(String cpns_price_name) {
            this.cpns_price_name = cpns_price_name;
        }

        /**
         * Writes twelve values in a fixed order, with rule in the tenth position; the Parcel
         * constructor below mirrors this order exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cpns_id);
            dest.writeString(this.cpns_name);
            dest.writeString(this.pmt_id);
            dest.writeString(this.cpns_prefix);
            dest.writeString(this.cpns_gen_quantity);
            dest.writeString(this.cpns_key);
            dest.writeString(this.cpns_status);
            dest.writeString(this.cpns_type);
            dest.writeString(this.cpns_point);
            dest.writeParcelable(this.rule, flags);
            dest.writeString(this.cpns_total);
            dest.writeString(this.cpns_price_name);
        }

        public CouponsInfoBean(){}

        /**
         * Reads the values back in the order writeToParcel used; rule is read with RuleBean's
         * class loader.
         */
        protected CouponsInfoBean(Parcel in) {
            this.cpns_id = in.readString();
            this.cpns_name = in.readString();
            this.pmt_id = in.readString();
            this.cpns_prefix = in.readString();
            this.cpns_gen_quantity = in.readString();
            this.cpns_key = in.readString();
            this.cpns_status = in.readString();
            this.cpns_type = in.readString();
            this.cpns_point = in.readString();
            this.rule = in.readParcelable(RuleBean.class.getClassLoader());
            this.cpns_total = in.readString();
            this.cpns_price_name = in.readString();
        }

        /**
         * readParcelable needs this field so that CouponBean can rebuild coupons_info.
         */
        public static final Creator<CouponsInfoBean> CREATOR = new Creator<CouponsInfoBean>() {
            @Override
            public CouponsInfoBean createFromParcel(Parcel source) {
                return new CouponsInfoBean(source);
            }

            @Override
            public CouponsInfoBean[] newArray(int size) {
                return new CouponsInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Holds a single rule_id string, and its parcel form is that one string.
         */
        public static class RuleBean implements Parcelable{

            private String rule_id;

            public String getRule_id() {
                return rule_id;
            }

            public void setRule_id(String rule_id) {
                this.rule_id = rule_id;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.rule_id);
            }

            public RuleBean() {
            }

            /**
             * Reads the single string that writeToParcel wrote.
             */
            protected RuleBean(Parcel in) {
                this.rule_id = in.readString();
            }

            public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
                @Override
                public RuleBean createFromParcel(Parcel source) {
                    return new RuleBean(source);
                }

                @Override
                public RuleBean[] newArray(int size) {
                    return new RuleBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * The coupon's validity window and member level ids, all as Strings. from_time and to_time are
     * never parsed here, so comparing times needs a conversion first.
     */
    public static class TimeBean implements Parcelable{

        private String from_time;
        private String to_time;
        private String member_lv_ids;

        public String getFrom_time() {
            return from_time;
        }

        public void setFrom_time(String from_time) {
            this.from_time = from_time;
        }

        public String getTo_time() {
            return to_time;
        }

        public void setTo_time(String to_time) {
            this.to_time = to_time;
        }

        public String getMember_lv_ids() {
            return member_lv_ids;
        }

        public void setMember_lv_ids(String member_lv_ids) {
            this.member_lv_ids = member_lv_ids;
        }


        /**
         * Writes from_time, to_time and member_lv_ids in that order; the constructor below reads
         * them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.from_time);
            dest.writeString(this.to_time);
            dest.writeString(this.member_lv_ids);
        }

        public TimeBean() {
        }

        protected TimeBean(Parcel in) {
            this.from_time = in.readString();
            this.to_time = in.readString();
            this.member_lv_ids = in.readString();
        }

        /**
         * readParcelable needs this field so that CouponBean can rebuild its time field.
         */
        public static final Creator<TimeBean> CREATOR = new Creator<TimeBean>() {
            @Override
            public TimeBean createFromParcel(Parcel source) {
                return new TimeBean(source);
            }

            @Override
            public TimeBean[] newArray(int size) {
                return new TimeBean[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
