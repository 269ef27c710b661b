// Stand-in for FlycoDialog (com.flyco.dialog:FlycoDialog_Lib 1.3, not served here).
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
