/*
 * Models a delivery address with a nested phone and makes it Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel stores values without keys. PhoneBean follows the same pattern
 * for its single mobile field.
 */
package com.norberex.shop.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceivingAddressBean implements Parcelable {

    private String addr_id;
    private String name;
    private String area;
    private String addr;
    private String addr_area;
    private String zipcode;
    private String def_addr;
    private PhoneBean phone;

    public String getAddr_id() {
        return addr_id;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddr_area() {
        return addr_area;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getDef_addr() {
        return def_addr;
    }

    public PhoneBean getPhone() {
        return phone;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings are written in a fixed order that the Parcel constructor reads back
        // one for one, so a new field must go at the same position in both places.
        dest.writeString(this.addr_id);
        dest.writeString(this.name);
        dest.writeString(this.area);
        dest.writeString(this.addr);
        dest.writeString(this.addr_area);
        dest.writeString(this.zipcode);
        dest.writeString(this.def_addr);
        // writeParcelable also records the class name, and a null phone is written as null and
        // read back as null.
        dest.writeParcelable(this.phone, flags);
    }

    public ReceivingAddressBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch would shift values into the wrong
     * fields. It is protected so subclasses can reuse it.
     */
    protected ReceivingAddressBean(Parcel in) {
        this.addr_id = in.readString();
        this.name = in.readString();
        this.area = in.readString();
        this.addr = in.readString();
        this.addr_area = in.readString();
        this.zipcode = in.readString();
        this.def_addr = in.readString();
        // PhoneBean's class loader lets readParcelable find that class and its CREATOR.
        this.phone = in.readParcelable(PhoneBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<ReceivingAddressBean> CREATOR = new Creator<ReceivingAddressBean>() {
        @Override
        public ReceivingAddressBean createFromParcel(Parcel source) {
            return new ReceivingAddressBean(source);
        }

        @Override
        public ReceivingAddressBean[] newArray(int size) {
            return new ReceivingAddressBean[size];
        }
    };

    /**
     * A single mobile string, made Parcelable so the outer address can write it with
     * writeParcelable.
     */
    public static class PhoneBean implements Parcelable {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobile);
        }

        public PhoneBean() {
        }

        protected PhoneBean(Parcel in) {
            this.mobile = in.readString();
        }

        public static final Creator<PhoneBean> CREATOR = new Creator<PhoneBean>() {
            @Override
            public PhoneBean createFromParcel(Parcel source) {
                return new PhoneBean(source);
            }

            @Override
            public PhoneBean[] newArray(int size) {
                return new PhoneBean[size];
            }
        };
    }
}
