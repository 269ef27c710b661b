// Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD 1.1, JitPack only, not served here): a plain Toast.
package com.maning.mndialoglibrary;

import android.content.Context;
import android.widget.Toast;

public class MToast {
    public static void makeTextShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void makeTextLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
