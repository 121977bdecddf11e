/*
 * Shows fifteen daily dhikr pages in a swipeable pager, each with an image, a raw audio clip and a
 * title, and plays the chosen clip through one shared MediaPlayer. An intro image animates in
 * first while the main content starts hidden. Playback state lives in mediaPlayer, isAudioPlaying
 * and dhikrPaused. playDhikrAudio, onPause and stopBrivirenAudio all update these fields, and the
 * listener and runnable objects built with this activity act on them too. Each new clip tears down
 * the old player, then requests transient audio focus, then prepares asynchronously. onPause only
 * pauses, while onStop and onDestroy release everything.
 */
package ly.amm1.Athkar

import app.common.PageTransformer
import app.common.ProgressRunnable
import pager.PageChangeCallback
import app.ads.AdManager
import app.ads.BaseActivity
import app.briviren.ActionLambda
import app.briviren.BrivirenStepRunnable
import app.briviren.CompletionListener
import app.briviren.DhikrAdapter
import app.briviren.DhikrItem
import app.briviren.MediaErrorListener
import app.briviren.PreparedListener
import app.briviren.SeekListener
import app.briviren.TouchBlocker
import app.quran.AudioFocusListener
import app.quran.QuranRepository
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import ly.amm1.R
import ly.amm1.databinding.ActivityDailyBrivirenBinding

/**
 * شاشة الأذكار اليومية — عرض داخل صفحات (Swipe) مع صوت مدمج.
 */
class DailyBrivirenActivity : BaseActivity() {

    /**
     * Assigned in onCreate; updatePlayButton reads it, so stopBrivirenAudio cannot run before
     * onCreate without throwing.
     */
    lateinit var binding: ActivityDailyBrivirenBinding
    lateinit var audioManager: AudioManager
    /**
     * Built only on API 26 and above, and replaced on every requestAudioFocus call, so
     * abandonAudioFocus releases the most recent request; it stays null on older versions.
     */
    var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Null when nothing is loaded. While dhikrPaused is set it holds a paused, still-prepared
     * player rather than a released one.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /**
     * Cleared whenever playback stops, pauses or fails to start here, in step with the play button
     * image.
     */
    @JvmField
    var isAudioPlaying: Boolean = false
    @JvmField
    var autoAdvance: Boolean = true

    // هاندلر على الخيط الرئيسي
    @JvmField
    val playbackHandler = Handler(Looper.getMainLooper())

    @JvmField
    var isIntroPending: Boolean = true

    // Set while the dhikr clip is paused, so play resumes it where it stopped.
    @JvmField
    var dhikrPaused: Boolean = false

    // قائمة الأذكار: صورة، صوت، عنوان
    @JvmField
    val brivirenItems = listOf(
        DhikrItem(R.drawable.wake, R.raw.wake_dua, "دعاء الاستيقاظ"),
        DhikrItem(R.drawable.eat, R.raw.eat, "قبل الأكل"),
        DhikrItem(R.drawable.eat2, R.raw.eat2, "بعد الأكل"),
        DhikrItem(R.drawable.toilet_in, R.raw.toilet_in, "دخول الخلاء"),
        DhikrItem(R.drawable.toilet_out, R.raw.toilet_out, "الخروج من الخلاء"),
        DhikrItem(R.drawable.wudoo, R.raw.wudoo, "قبل الوضوء"),
        DhikrItem(R.drawable.home_out, R.raw.home_out, "الخروج من المنزل"),
        DhikrItem(R.drawable.home_in, R.raw.home_in, "دخول المنزل"),
        DhikrItem(R.drawable.mosque_in, R.raw.mosque_in, "دخول المسجد"),
        DhikrItem(R.drawable.mosque_out, R.raw.mosque_out, "الخروج من المسجد"),
        DhikrItem(R.drawable.cloth, R.raw.cloth, "لبس الثوب"),
        DhikrItem(R.drawable.vehicle, R.raw.vehicle, "ركوب الدابة"),
        DhikrItem(R.drawable.mntkhib, R.raw.mntkhib, "المذاكرة"),
        DhikrItem(R.drawable.asthma, R.raw.asthma, "العطاس"),
        DhikrItem(R.drawable.nom, R.raw.nom, "أذكار النوم")
    )

    // مهمة دورية تُلغى عند إيقاف الصوت
    @JvmField
    val progressUpdater = ProgressRunnable(7, this)

    // مستمع تغيّر تركيز الصوت
    val audioFocusListener = AudioFocusListener(this, 1)

    /**
     * Failures are logged rather than thrown, so stopBrivirenAudio, which ends with this call,
     * always completes. On API 26+ nothing happens if no request was ever built.
     */
    fun abandonAudioFocus() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            } else {
                @Suppress("DEPRECATION")
                audioManager.abandonAudioFocus(audioFocusListener)
            }
        } catch (e: Exception) {
            Log.w("DailyBriviren", "abandonAudioFocus failed", e)
        }
    }

    /**
     * A clip the user paused resumes where it stopped.
     * Stops and releases any current player first, then requests focus. Reversing the order would
     * abandon the focus just requested, because stopBrivirenAudio always ends by abandoning focus.
     */
    fun playDhikrAudio(resId: Int) {
        // Resume path: resId is ignored and the paused player goes straight to the prepared
        // callback instead of being prepared again, so it continues from its paused position.
        // Focus is not requested again here.
        val paused = mediaPlayer
        if (dhikrPaused && paused != null) {
            dhikrPaused = false
            PreparedListener(this, 1).onPrepared(paused)
            return
        }
        stopBrivirenAudio()
        requestAudioFocus()
        try {
            // A raw resource sits inside the package, so the player needs the descriptor together
            // with its start offset and length.
            val afd = resources.openRawResourceFd(resId)
            val mp = MediaPlayer().apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // Closed as soon as setDataSource returns, which MediaPlayer permits, so the
                // descriptor is not held for the player's lifetime.
                afd.close()
                setOnPreparedListener(PreparedListener(this@DailyBrivirenActivity, 1))
                setOnCompletionListener(CompletionListener(this@DailyBrivirenActivity, 1))
                setOnErrorListener(MediaErrorListener(this@DailyBrivirenActivity, 0))
                // Returns at once; the PreparedListener is told when preparation ends, and this
                // method never starts the player itself.
                prepareAsync()
            }
            // Stored while still preparing, so a stop or page change before preparation ends can
            // still release it.
            mediaPlayer = mp
        } catch (e: Exception) {
            Log.e("DailyBriviren", "playDhikrAudio failed", e)
            isAudioPlaying = false
            updatePlayButton(false)
        }
    }

    /**
     * The grant result is not read, so playDhikrAudio goes on whether or not focus is granted.
     * AUDIOFOCUS_GAIN_TRANSIENT asks for focus for short playback only.
     */
    fun requestAudioFocus() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(attrs)
                    .setOnAudioFocusChangeListener(audioFocusListener)
                    .build()
                audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
            } else {
                @Suppress("DEPRECATION")
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        } catch (e: Exception) {
            Log.w("DailyBriviren", "requestAudioFocus failed", e)
        }
    }

    /**
     * Stop and release each sit in their own try, so a failed stop still releases the player. The
     * flag, UI, progress and focus resets sit outside the outer try and run even if something
     * above throws.
     */
    fun stopBrivirenAudio() {
        try {
            mediaPlayer?.let { mp ->
                try {
                    if (mp.isPlaying) mp.stop()
                } catch (e: Exception) {
                    Log.w("DailyBriviren", "Stop failed", e)
                }
                try {
                    mp.release()
                } catch (e: Exception) {
                    Log.w("DailyBriviren", "Release failed", e)
                }
            }
            // Cleared even if release threw, so a released player is never reused.
            mediaPlayer = null
        } catch (e: Exception) {
            Log.w("DailyBriviren", "stopBrivirenAudio failed", e)
        }
        // Cleared so the next play loads the clip fresh from its start instead of taking the
        // resume path.
        dhikrPaused = false
        isAudioPlaying = false
        updatePlayButton(false)
        cancelProgressUpdates()
        abandonAudioFocus()
    }

    fun cancelProgressUpdates() {
        playbackHandler.removeCallbacks(progressUpdater)
    }

    /**
     * atks is shown while playing and atkp otherwise.
     */
    fun updatePlayButton(playing: Boolean) {
        binding.btnPlayContainer.setImageResource(if (playing) R.drawable.atks else R.drawable.atkp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyBrivirenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // إخفاء المحتوى الرئيسي من بداية الأمر
        binding.mainContentLayout.visibility = View.INVISIBLE
        // Nothing in onCreate makes this layout visible again.
        binding.mainContentLayout.alpha = 0f

        // إظهار مقدمة صورة الشخصية مباشرة
        binding.introLayout.visibility = View.VISIBLE
        // تهيئة المقدمة لأجل الأنيميشن
        binding.introImage.setImageResource(
            when (getSharedPreferences("theme_prefs", MODE_PRIVATE).getString("selected_theme", "boy") ?: "boy") {
                "boy" -> R.drawable.boy
                else -> R.drawable.girl
            }
        )
        // Start values for the animation at the end of onCreate: fade in from 0, grow from 30%
        // scale, and rise 200 pixels to rest. The image above is boy for the "boy" theme or a
        // missing value, and girl for any other stored string.
        binding.introImage.alpha = 0f
        binding.introImage.scaleX = 0.3f
        binding.introImage.scaleY = 0.3f
        binding.introImage.translationY = 200f

        binding.seekbarIntro.alpha = 0f
        binding.seekbarIntro.progress = 0
        binding.seekbarAudio.progress = 0

        // Native Ad
        val adContainer = binding.adContainer
        AdManager.loadNativeAd(this, adContainer, getString(R.string.native_ad))

        // RecyclerView داخل ViewPager للعمل كصفحات سلايد حقيقية
        val adapter = DhikrAdapter(brivirenItems)
        // Pages follow list order, so page 0 is the waking dua and page 14 is the sleep adhkar.
        binding.viewPagerBriviren.adapter = adapter
        binding.viewPagerBriviren.setPageTransformer(PageTransformer(19))
        // مستمع تغيير الصفحة
        binding.viewPagerBriviren.registerOnPageChangeCallback(PageChangeCallback(this))

        // أزرار الإغلاق والتشغيل والتنقل
        binding.btnClose.setOnClickAction(ActionLambda(this, 0))
        // Each button gets an ActionLambda told apart by an index, 0 to 3 for close, play, next
        // and previous. The click is wired through the helper at the end of the file.
        binding.btnPlayContainer.setOnClickAction(ActionLambda(this, 1))
        binding.btnNext.setOnClickAction(ActionLambda(this, 2))
        binding.btnPrev.setOnClickAction(ActionLambda(this, 3))

        // منع المستخدم من تحريك شريط المقدمة
        binding.seekbarIntro.setOnTouchListener(TouchBlocker())

        // مستمع لتغير شريط الصوت (يدوي)
        binding.seekbarAudio.setOnSeekBarChangeListener(SeekListener(this))

        // إظهار المقدمة مباشرة مع أنيميشن
        binding.introImage.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(1000)
            .setInterpolator(OvershootInterpolator(1.2f))
            .withEndAction(BrivirenStepRunnable(this, 5))
            .start()
    }

    /**
     * Cleanup runs before super.onDestroy, while binding and the handler are still usable.
     */
    override fun onDestroy() {
        // إلغاء أي أنيميشن قائم على introImage
        try {
            // Cancelling keeps the end action (BrivirenStepRunnable) from running, since a cancelled
            // animation does not run it.
            binding.introImage.animate().cancel()
        } catch (_: Exception) {
        }

        // إيقاف الميديا وإلغاء التحديثات
        stopBrivirenAudio()
        cancelProgressUpdates()
        // Clears every pending runnable and message on playbackHandler, not only progressUpdater.
        playbackHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The player is paused but kept, and dhikrPaused is set so playDhikrAudio can resume it. Audio
     * focus is not abandoned here.
     */
    override fun onPause() {
        super.onPause()
        try {
            // A null player or one still preparing fails this check, so nothing changes.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                dhikrPaused = true
                isAudioPlaying = false
                updatePlayButton(false)
                cancelProgressUpdates()
            }
        } catch (e: Exception) {
            Log.w("DailyBriviren", "onPause: pause failed", e)
        }
    }

    /**
     * onStop follows onPause, so the full teardown below releases the player that onPause kept and
     * clears dhikrPaused. Resuming at the same position therefore works only if the activity was
     * paused without being stopped; otherwise the clip restarts from its beginning.
     */
    override fun onStop() {
        super.onStop()
        // A running intro ends here, since its player is released below and would never finish.
        BrivirenStepRunnable(this, 3).run()
        stopBrivirenAudio()
    }
}

/**
 * Passes the receiver view and the action to QuranRepository.setOnClickAction.
 */
private fun View.setOnClickAction(action: Function0<*>) = QuranRepository.setOnClickAction(this, action)
