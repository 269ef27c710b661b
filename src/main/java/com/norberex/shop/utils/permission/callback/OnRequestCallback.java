/*
 * Reports the result of a request: requestSuccess, or requestFail with the denied names as
 * strings.
 */
package com.norberex.shop.utils.permission.callback;

import java.util.List;

public interface OnRequestCallback {
    void requestSuccess();

    void requestFail(List<String> deniedList);
}
