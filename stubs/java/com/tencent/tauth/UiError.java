// Stand-in for QQ Connect (the tencent open_sdk jar, not served here).
package com.tencent.tauth;

public class UiError {
}
