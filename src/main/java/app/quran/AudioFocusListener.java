package app.quran;

import android.media.AudioManager;
import android.media.MediaPlayer;

import app.ads.BaseActivity;
import ly.amm1.Amm.SurahActivity;
import ly.amm1.Athkar.DailyBrivirenActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * يتعامل مع تغيّر تركيز الصوت (AudioManager) لشاشة السورة وشاشة الأذكار اليومية،
 * فيوقف التلاوة أو يستأنفها أو يخفض مستوى الصوت حسب نوع التغيّر.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final BaseActivity target;

    public AudioFocusListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        BaseActivity target = this.target;
        switch (this.kind) {
            case 0:
                // The values are the AudioManager constants: -1 is a permanent loss, -2 a
                // transient loss, -3 a transient loss that allows ducking, and 1 is a gain.
                SurahActivity surahActivity = (SurahActivity) target;
                // حالة -3: فقدان مؤقت يسمح بخفض الصوت - يخفض مستوى الصوت مؤقتاً
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // حالة -2: فقدان مؤقت للتركيز - يوقف التشغيل مؤقتاً
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        // حالة -1: فقدان التركيز نهائياً - يوقف التشغيل
                        if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                            // حالة 1: استعادة التركيز - يستأنف التشغيل إذا كان متوقفاً بسبب فقدان التركيز
                            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                                // resumeRequested also triggers a restart on gain, even when the
                                // loss did not set pausedByFocusLoss. Volume is always restored to
                                // full on gain, which undoes a duck to 0.2.
                                if (surahActivity.pausedByFocusLoss || surahActivity.resumeRequested) {
                                    surahActivity.pausedByFocusLoss = false;
                                    MediaPlayer player = surahActivity.player;
                                    if (player != null) {
                                        player.start();
                                    }
                                    surahActivity.updatePlayButton(true);
                                }
                                MediaPlayer player = surahActivity.player;
                                if (player != null) {
                                    player.setVolume(1.0f, 1.0f); // ضبط على مستوى الصوت الكامل
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // إلغاء الأولوية نهائياً
                        surahActivity.pausedByFocusLoss = false;
                        surahActivity.resumeRequested = false;
                        MediaPlayer player = surahActivity.player;
                        if (player != null) {
                            player.pause();
                        }
                        surahActivity.updatePlayButton(false);
                        return;
                    }
                    // إيقاف مؤقت بسبب خسارة التركيز مؤقتاً
                    MediaPlayer player = surahActivity.player;
                    // The flag records whether audio was actually playing, so a gain resumes only
                    // what the loss interrupted and not audio the user had paused.
                    surahActivity.pausedByFocusLoss = player != null ? player.isPlaying() : false;
                    surahActivity.resumeRequested = false;
                    player = surahActivity.player;
                    if (player != null) {
                        player.pause();
                    }
                    surahActivity.updatePlayButton(false);
                    return;
                }
                // خفض مستوى الصوت إلى 20%
                MediaPlayer player = surahActivity.player;
                if (player != null) {
                    player.setVolume(0.2f, 0.2f);
                    return;
                }
                return;
            default:
                // The briviren screen reacts only to a permanent loss, which stops playback.
                // Transient losses and gains are ignored.
                DailyBrivirenActivity dailyBrivirenActivity = (DailyBrivirenActivity) target;
                Intrinsics.checkNotNullParameter(dailyBrivirenActivity, "this$0");
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    dailyBrivirenActivity.stopBrivirenAudio();
                    return;
                }
                return;
        }
    }
}
