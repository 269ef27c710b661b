// Stand-in for the 7moor customer-service SDK (vendor jar, not served here): which 7moor server cluster to use.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;
    private static int sRequestBasic;

    public static void setRequestBasic(int requestBasic) {
        sRequestBasic = requestBasic;
    }
}
