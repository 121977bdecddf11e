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

    public AudioFocusListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                // The values are the AudioManager constants: -1 is a permanent loss, -2 a
                // transient loss, -3 a transient loss that allows ducking, and 1 is a gain.
                SurahActivity surahActivity = (SurahActivity) baseActivity;
                int i = SurahActivity.INITIAL_STATE;
                // حالة -3: فقدان مؤقت يسمح بخفض الصوت - يخفض مستوى الصوت مؤقتاً
                if (focusChange != -3) {
                    // حالة -2: فقدان مؤقت للتركيز - يوقف التشغيل مؤقتاً
                    if (focusChange != -2) {
                        // حالة -1: فقدان التركيز نهائياً - يوقف التشغيل
                        if (focusChange != -1) {
                            // حالة 1: استعادة التركيز - يستأنف التشغيل إذا كان متوقفاً بسبب فقدان التركيز
                            if (focusChange == 1) {
                                // resumeRequested also triggers a restart on gain, even when the
                                // loss did not set pausedByFocusLoss. Volume is always restored to
                                // full on gain, which undoes a duck to 0.2.
                                if (surahActivity.pausedByFocusLoss || surahActivity.resumeRequested) {
                                    surahActivity.pausedByFocusLoss = false;
                                    MediaPlayer mediaPlayer = surahActivity.player;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                    }
                                    surahActivity.updatePlayButton(true);
                                }
                                MediaPlayer mediaPlayer2 = surahActivity.player;
                                if (mediaPlayer2 != null) {
                                    mediaPlayer2.setVolume(1.0f, 1.0f); // ضبط على مستوى الصوت الكامل
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // إلغاء الأولوية نهائياً
                        surahActivity.pausedByFocusLoss = false;
                        surahActivity.resumeRequested = false;
                        MediaPlayer mediaPlayer3 = surahActivity.player;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.pause();
                        }
                        surahActivity.updatePlayButton(false);
                        return;
                    }
                    // إيقاف مؤقت بسبب خسارة التركيز مؤقتاً
                    MediaPlayer mediaPlayer4 = surahActivity.player;
                    // The flag records whether audio was actually playing, so a gain resumes only
                    // what the loss interrupted and not audio the user had paused.
                    surahActivity.pausedByFocusLoss = mediaPlayer4 != null ? mediaPlayer4.isPlaying() : false;
                    surahActivity.resumeRequested = false;
                    MediaPlayer mediaPlayer5 = surahActivity.player;
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.pause();
                    }
                    surahActivity.updatePlayButton(false);
                    return;
                }
                // خفض مستوى الصوت إلى 20%
                MediaPlayer mediaPlayer6 = surahActivity.player;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.setVolume(0.2f, 0.2f);
                    return;
                }
                return;
            default:
                // The briviren screen reacts only to a permanent loss, which stops playback.
                // Transient losses and gains are ignored.
                DailyBrivirenActivity dailyBrivirenActivity = (DailyBrivirenActivity) baseActivity;
                int defaultFlag = DailyBrivirenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dailyBrivirenActivity, "this$0");
                if (focusChange == -1) {
                    dailyBrivirenActivity.stopBrivirenAudio();
                    return;
                }
                return;
        }
    }
}
