/*
 * Plays one SoundPool sample as soon as it has loaded and records the load in
 * QuranRepository.soundLoaded.
 */
package app.quran;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int soundId;

    public SoundLoadListener(int soundId) {
        this.soundId = soundId;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Play the sound once it has loaded successfully.
        if (status == 0) {
            int soundId = this.soundId;
            // Completions for other samples in the pool are ignored. Playback is at full volume on
            // both channels, priority 1, no loop and normal rate.
            if (sampleId == soundId) {
                QuranRepository.soundLoaded = true;
                SoundPool pool = soundPool;
                if (pool != null) {
                    pool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }
        }
    }
}
