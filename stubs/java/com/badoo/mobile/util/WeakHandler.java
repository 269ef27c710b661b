// Stand-in for WeakHandler (com.badoo.mobile:android-weak-handler 1.1, not served here): posts to the main thread's
// Handler, keeping the runnables only weakly reachable from it.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class WeakHandler {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<Runnable> mRunnables = new HashSet<>();

    public final boolean post(Runnable r) {
        mRunnables.add(r);
        final WeakReference<Runnable> reference = new WeakReference<>(r);
        return mHandler.post(() -> {
            Runnable runnable = reference.get();
            if (runnable != null) {
                mRunnables.remove(runnable);
                runnable.run();
            }
        });
    }
}
