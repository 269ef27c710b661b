/*
 * Inherits every address field and all the Parcelable code of ReceivingAddressBean without adding
 * anything.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsAddrlistBean extends ReceivingAddressBean {
}
