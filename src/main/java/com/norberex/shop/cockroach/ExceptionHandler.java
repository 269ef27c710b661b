/*
 * Callbacks that a crash-protection user implements; Cockroach calls onUncaughtExceptionHappened
 * with the failing thread and throwable.
 */
package com.norberex.shop.cockroach;

/**
 * 崩溃保护的回调（见 Cockroach）
 */
public abstract class ExceptionHandler {

    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    protected abstract void onMayBeBlackScreen(Throwable e);
}
