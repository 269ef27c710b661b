/*
 * Holds the access id passed to the customer-service SDK when a chat starts.
 */
package com.norberex.shop.chat;

public class ChatConstants {

    public static final String moor7kf_accessId = "YOUR_MOOR_ACCESS_ID";


}
