/*
 * Tracks the player's state, starting at Idle, and answers whether an action may run in it;
 * canPerform only checks and logs, while changes go through setState.
 */
package com.aliyun.vodplayer.core;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

/**
 * 播放器状态管理机，判断当前的播放器动作，是否可以执行
 */
public class PlayerStateMachine {
    private static final String TAG = "d";
    private IAliyunVodPlayer.PlayerState mState;

    public PlayerStateMachine() {
        mState = IAliyunVodPlayer.PlayerState.Idle;
    }

    public IAliyunVodPlayer.PlayerState getState() {
        return mState;
    }

    /**
     * Package-private, so code outside the core package cannot change the state; every change is
     * logged.
     */
    void setState(IAliyunVodPlayer.PlayerState state) {
        this.mState = state;
        VcPlayerLog.d(TAG, "播放器状态" + mState);
    }

    enum PlayerAction {
        Prepare,
        Start,
        Pause,
        Release,
        Stop,
        Seek,
        ChangeQuality,
        NoLimit;
    }

    /**
     * Returns false for any action not allowed in the current state, logging a warning; it never
     * changes mState.
     */
    public boolean canPerform(PlayerAction action) {
        boolean result = false;
        if (action == PlayerAction.Prepare) {
            // Prepare is refused in Prepared, Started, Paused and Error.
            result = mState == IAliyunVodPlayer.PlayerState.Idle || mState == IAliyunVodPlayer.PlayerState.Stopped || mState == IAliyunVodPlayer.PlayerState.Replay || mState == IAliyunVodPlayer.PlayerState.ChangeQuality || mState == IAliyunVodPlayer.PlayerState.Completed;
        } else if (action == PlayerAction.Start) {
            result = mState == IAliyunVodPlayer.PlayerState.Prepared || mState == IAliyunVodPlayer.PlayerState.Paused || mState == IAliyunVodPlayer.PlayerState.Started;
        } else if (action == PlayerAction.Seek) {
            result = mState == IAliyunVodPlayer.PlayerState.Started || mState == IAliyunVodPlayer.PlayerState.Paused || mState == IAliyunVodPlayer.PlayerState.Prepared;
        } else if (action == PlayerAction.ChangeQuality) {
            // Unlike Start and Seek, ChangeQuality is allowed from Stopped and Error but not from
            // Prepared.
            result = mState == IAliyunVodPlayer.PlayerState.Started || mState == IAliyunVodPlayer.PlayerState.Paused || mState == IAliyunVodPlayer.PlayerState.Stopped || mState == IAliyunVodPlayer.PlayerState.Error;
        } else if (action == PlayerAction.Pause) {
            result = mState == IAliyunVodPlayer.PlayerState.Started;
        } else if (action == PlayerAction.Stop || action == PlayerAction.Release) {
            // Stop and Release pass in every state, Error included.
            result = true;
        } else if (action == PlayerAction.NoLimit) {
            // NoLimit passes everywhere except Error.
            result = mState != IAliyunVodPlayer.PlayerState.Error;
        }

        if (!result) {
            VcPlayerLog.w(TAG, "播放器无法在" + mState + "状态下进行" + action + "的操作");
        } else {
            VcPlayerLog.d(TAG, "播放器进行" + action);
        }

        return result;
    }

}
