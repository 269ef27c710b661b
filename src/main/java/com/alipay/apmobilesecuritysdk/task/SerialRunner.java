/*
 * Runs submitted Runnables one at a time, in submission order, on one background thread that is
 * made on demand and ends when the queue empties.
 */
package com.alipay.apmobilesecuritysdk.task;

import java.util.LinkedList;

public final class SerialRunner {
    private static SerialRunner instance = new SerialRunner();;
    Thread worker = null;
    LinkedList<Runnable> tasks = new LinkedList();

    public static SerialRunner getInstance() {
        return instance;
    }

    public final synchronized void enqueue(Runnable runnable) {
        tasks.add(runnable);
        // Only starts a thread when none is running; otherwise the running worker picks up the new
        // task.
        if (worker == null) {
            worker = new Thread(new QueueWorker(this));
            worker.start();
        }
    }
}
