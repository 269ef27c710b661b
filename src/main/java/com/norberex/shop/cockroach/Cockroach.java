/*
 * Replaces the process-wide default uncaught-exception handler: crashes on non-main threads go to
 * the given ExceptionHandler, and main-thread crashes go to the handler that was set before, or
 * just print their stack trace if there was none.
 */
package com.norberex.shop.cockroach;

import android.os.Looper;

/**
 * 崩溃保护：子线程的未捕获异常交给 ExceptionHandler，app 不退出；主线程的异常仍交给原来的处理器
 */
public final class Cockroach {
    private static boolean sInstalled;

    private Cockroach() {
    }

    public static synchronized void install(final ExceptionHandler exceptionHandler) {
        // Checked under the class lock, so a second install is ignored and the first handler stays
        // in place.
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (thread != Looper.getMainLooper().getThread()) {
                    exceptionHandler.onUncaughtExceptionHappened(thread, throwable);
                } else if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
