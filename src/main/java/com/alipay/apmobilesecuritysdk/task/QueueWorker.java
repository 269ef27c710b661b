/*
 * Drains the owner's shared task list in order on the current thread, removing each head under the
 * owner's lock, running it outside the lock, and clearing the owner's worker field once the list
 * is empty.
 */
package com.alipay.apmobilesecuritysdk.task;

import android.os.Process;

final class QueueWorker implements Runnable {
    final SerialRunner owner;

    QueueWorker(SerialRunner serialRunner) {
        this.owner = serialRunner;
    }

    @Override
    public final void run() {
        try {
            Process.setThreadPriority(0);
            while (true) {
                Runnable runnable;
                // The emptiness check and the clearing of worker happen in one hold of the lock.
                synchronized (this.owner) {
                    if (this.owner.tasks.isEmpty()) {
                        this.owner.worker = null;
                        break;
                    }
                    runnable = (Runnable) this.owner.tasks.get(0);
                    this.owner.tasks.remove(0);
                }
                // Null entries are removed but skipped.
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (Exception e) {
        } finally {
            // An exception ends the loop without clearing worker, so the field is cleared here,
            // but only if it still refers to this thread.
            synchronized (this.owner) {
                if (this.owner.worker == Thread.currentThread()) {
                    this.owner.worker = null;
                }
            }
        }
    }
}
