// Stand-in for the Aliyun player UI module's obfuscated control view (vendor aar, not served here): the app only
// looks into it by reflection.
package com.aliyun.vodplayerview.c.a;

public class a {
}
