/*
 * Declares four callbacks, one each for the launch, resume, pause and stop stages of an activity,
 * each receiving a Message.
 */
package com.norberex.shop.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {
    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);
}
