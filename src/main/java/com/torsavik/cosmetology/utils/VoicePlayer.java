/*
 * Plays one bundled voice clip through a MediaPlayer that is created on the first play and kept
 * afterwards, so pause followed by play resumes where it stopped.
 */
package com.torsavik.cosmetology.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.torsavik.cosmetology.R;

/**
 * 语音播放（单例）：播放、暂停应用的语音提示
 */
public class VoicePlayer {
    private static VoicePlayer voicePlayer;
    private final Context context;
    /**
     * Null until the first play. If create fails it stays null, and the next play tries again.
     */
    private MediaPlayer mediaPlayer;

    private VoicePlayer(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized VoicePlayer getVoicePlayer(Context context) {
        if (voicePlayer == null) {
            voicePlayer = new VoicePlayer(context);
        }
        return voicePlayer;
    }

    /**
     * 开始或继续播放
     */
    public void play() {
        if (mediaPlayer == null) {
            // create returns null when the clip cannot be prepared.
            mediaPlayer = MediaPlayer.create(context, R.raw.voice);
        }
        // If the clip is already playing, there is nothing to do.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
