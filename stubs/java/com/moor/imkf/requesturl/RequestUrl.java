// Stand-in for the 7moor customer-service SDK (vendor jar, not served here): the choice of 7moor server cluster,
// which the stand-in, reaching no server, does not keep.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    public static void setRequestBasic(int requestBasic) {
    }
}
