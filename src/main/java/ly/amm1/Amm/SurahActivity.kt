/*
 * Shows one surah, picked by the "surah_index" intent extra, and plays its ayahs one at a time
 * from bundled audio assets, with repeat counts for the ayah and for the surah. onCreate loads a
 * native ad when a network is available and starts loadSurahData on the IO dispatcher.
 * loadSurahData switches to Main to fill the header and first ayah, wire the repeat, next,
 * previous and play buttons, and hand over to SurahLoadCoroutine. playAyah asks for audio focus,
 * builds a fresh MediaPlayer for the current ayahIndex and lets PreparedListener start it.
 * ayahIndex, the repeat counters and player are shared by the buttons, the player listeners and
 * the lifecycle callbacks, and onStop and onDestroy free the player and focus.
 */
package ly.amm1.Amm

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdManager
import app.ads.BaseActivity
import app.ads.NativeAdListener
import app.quran.ArabicDigitSelector
import app.quran.AudioFocusListener
import app.quran.QuranRepository
import app.quran.Surah
import app.quran.SurahLoadCoroutine
import app.quran.ViewRunnable
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ly.amm1.R
import ly.amm1.databinding.ActivitySurahBinding

class SurahActivity : BaseActivity() {

    /**
     * Set in onCreate before anything else reads it; loadSurahData and every button handler use it
     * later.
     */
    lateinit var binding: ActivitySurahBinding
    private lateinit var audioManager: AudioManager

    /**
     * Set from the result of each focus request in playAyah, and playback goes ahead only when it
     * is true.
     */
    private var hasAudioFocus = false

    // Held as a field so releaseAudioFocus can abandon it on API 26+
    private var audioFocusRequest: AudioFocusRequest? = null

    /** Pauses, ducks and resumes the recitation as other audio takes and gives back focus. */
    private val audioFocusListener = AudioFocusListener(this, 0)

    /** Set when a transient loss paused playing audio, so the regained focus resumes it. */
    @JvmField var pausedByFocusLoss = false
    @JvmField var resumeRequested = false

    /**
     * A permanent loss clears hasAudioFocus. A transient loss pauses but keeps it. Ducking lowers
     * the volume to 0.3 instead of pausing.
     * Not registered: audioFocusListener (AudioFocusListener kind 0) is, as it also restores the
     * volume and resumes only what a loss paused.
     */
    private val kotlinFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                hasAudioFocus = false
                player?.pause()
                updatePlayButton(false)
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                hasAudioFocus = true
                // Resumes only a paused player; a gain while playing only restores the volume.
                player?.let { if (!it.isPlaying) it.start(); it.setVolume(1f, 1f); updatePlayButton(true) }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                player?.pause()
                updatePlayButton(false)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                player?.let { if (it.isPlaying) it.setVolume(0.3f, 0.3f) }
            }
        }
    }

    /**
     * Focus is given back the same way it was asked for: through the stored request on API 26+, or
     * through the listener on older versions. On API 26+, nothing is abandoned before the first
     * playAyah, because the request is still null.
     */
    fun releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * Zero when the intent has no "surah_index" extra, and passed as it is to SurahRepository.
     */
    private var surahIndex = 0
    @JvmField var surahData: Surah? = null
    @JvmField var loadedList: List<*>? = null
    /**
     * Read with the same ayahIndex as surahData's ayahs. It stays empty until loadSurahData runs,
     * so playAyah returns early before then.
     */
    private var audioPaths: List<String> = emptyList()
    /**
     * Zero-based position in surahData.ayahs of the ayah shown and played, which next and previous
     * keep within 0 to size - 1.
     */
    @JvmField var ayahIndex = 0
    /** The range played, inclusive: the whole surah unless the range switch and save choose one. */
    @JvmField var fromIndex = 0
    @JvmField var toIndex = 0
    @JvmField var rangeEnabled = false
    /**
     * Only these three surah numbers get the مدنية label in the header, and every other number
     * gets مكية.
     */
    @JvmField val madaniSurahNumbers: Set<Int> = setOf(98, 99, 110)

    /** The header's type and ayah count of a surah. */
    private val Surah.revelationType get() = if (madaniSurahNumbers.contains(number)) "مدنية" else "مكية"
    private val Surah.ayahCount get() = ayahs.size

    /**
     * A count of 1 means no repeat. The buttons cycle counts from 1 to 999.
     * The chips set 1, 3, 5 or 999 (∞).
     */
    @JvmField var ayahRepeatCount = 1
    /**
     * Counts completions of the current ayah. It is cleared when the count wraps back to 1, and
     * when the completion logic moves to another ayah or restarts the surah.
     */
    @JvmField var ayahRepeatDone  = 0
    @JvmField var surahRepeatCount = 1
    @JvmField var surahRepeatDone = 0
    private var pendingSurahRepeat = false
    /**
     * Holds the indexes for which playAyah created a player; being a set, replaying an ayah adds
     * nothing.
     */
    @JvmField val playedAyahs = HashSet<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the screen on while the surah is open, and onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Must be set before any playAyah, which requests and abandons focus through it.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        surahIndex = intent.getIntExtra("surah_index", 0)

        val container = binding.adContainer
        val adId = getString(R.string.native_ad_unit_id)
        // With no network, the ad container is hidden and no ad request is made.
        if (!AdManager.isNetworkAvailable(this)) {
            AdManager.hideAdContainer(this, container)
        } else {
            // Drop any native ad previously shown in this container before loading a new one
            val oldAd: NativeAd? = AdManager.nativeAds.remove(AdManager.cacheKey(this, container))
            // An exception from destroy is ignored, so the new ad still loads.
            if (oldAd != null) {
                try {
                    oldAd.destroy()
                } catch (e: Exception) {
                }
            }
            val loader = AdLoader.Builder(this, adId)
                .forNativeAd(NativeAdListener(this, 0, container))
                .withAdListener(AdLoadListener(this, container, 0))
                .build()
            // The load finishes asynchronously, and onCreate does not wait for it.
            loader.loadAd(AdManager.buildAdRequest())
        }

        // Back just finishes the activity, and onStop and onDestroy then free the player and
        // focus.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish() }
        })

        // Loading runs off the main thread, and lifecycleScope cancels it if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { loadSurahData() }
    }

    private suspend fun loadSurahData() {
        // Reads and caches the asset; SurahRepository looks the surah up in that list.
        val list = QuranRepository.loadSurahs(applicationContext)
        // playAyah later reads the surah's ayahs and these paths with the same ayahIndex.
        val data = SurahRepository.getSurah(surahIndex)
        val paths = SurahRepository.getAudioPaths(surahIndex)

        // Views and the fields the button handlers read are set only here on Main, after the IO
        // work is done.
        withContext(Dispatchers.Main) {
            surahData = data
            audioPaths = paths

            val tvName = binding.tvSurahName
            val tvType = binding.tvSurahType
            val tvEnglishName = binding.tvSurahWeather
            val tvCount = binding.tvSurahCount

            val tvAyahNum = binding.tvAyahNum
            val tvAyahText = binding.tvAyahText

            // When no surah is found, the header keeps its layout text, but the buttons below are
            // still wired.
            data?.let {
                // The "سورة " prefix is cut before digits are converted, so a name "سورة X" shows
                // as "X".
                tvName.text = QuranRepository.convertToArabicNumbers(it.name.replace("سورة ", "").trim())
                tvType.text = it.revelationType
                tvEnglishName.text = it.englishName
                tvCount.text = QuranRepository.convertToArabicNumbers(it.ayahCount.toString())
                // Only the first ayah is shown now, and playAyah replaces it with the ayah being
                // played.
                val first = it.ayahs.firstOrNull()
                        if (first != null) {
                            tvAyahNum.text = QuranRepository.convertToArabicNumbers(first.number.toString())
                            tvAyahText.text = first.text
                        }
            }

            setupPlaybackHandlers()
            setupPlayButton()
            // Fills the range lists and the chips and wires every button; its handlers replace the
            // ones above on play, next and previous.
            SurahLoadCoroutine(this@SurahActivity, data, list, null).invoke(this, null)
        }
    }

    companion object {
        internal const val INITIAL_STATE = 0

        /**
         * Walks the tree depth first, children before the group itself. A text view gets newText
         * only when its colour equals oldText. Any other view gets newBg only when its background
         * is a ColorDrawable of oldBg, so other drawables and colours stay as they are.
         */
        @JvmStatic fun recolorViews(view: View, oldText: Int, newText: Int, oldBg: Int, newBg: Int) {
            if (view is android.view.ViewGroup) {
                for (i in 0 until view.childCount) {
                    recolorViews(view.getChildAt(i), oldText, newText, oldBg, newBg)
                }
            }
            if (view is TextView && view.currentTextColor == oldText) {
                view.setTextColor(newText)
            }
            if (view !is TextView && view.background != null) {
                val bg = view.background
                if (bg is android.graphics.drawable.ColorDrawable && bg.color == oldBg) {
                    view.setBackgroundColor(newBg)
                }
            }
        }

        internal fun slideOutAndHide(activity: SurahActivity, view: View) {
            // Moves the view up by its own height over 400 ms, then makes it INVISIBLE, so it
            // still takes up its space in the layout.
            view.animate().setDuration(400L)
                .translationY(-view.height.toFloat())
                .withEndAction { view.isInvisible = true }.start()
        }

        /** What the overlay's close and save buttons call (SurahActionLambda). */
        @JvmStatic fun slideOutAndGone(activity: SurahActivity, view: View) {
            // Slides the view up by its own height over 400 ms, then hides it (GONE).
            view.animate().setDuration(400L)
                .translationY(-view.height.toFloat())
                .withEndAction(ViewRunnable(view, 0)).start()
        }
    }

    /** What SurahLoadCoroutine calls: each chip gets an ArabicDigitSelector, which hands on the chip's label. */
    fun applyTheme(views: List<TextView>, onSelected: (String) -> Unit) {
        // The theme is read on every call, and a missing or null value counts as "boy". isBoy
        // picks which pair of chip backgrounds and which colour every ArabicDigitSelector gets.
        val isBoy = "boy" == (getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).getString("selected_theme", "boy") ?: "boy")
        for (v in views) {
            QuranRepository.setOnClickAction(v, ArabicDigitSelector(views, v, if (isBoy) 2131230891 else 2131230890, onSelected, if (isBoy) 2131230893 else 2131230892, if (isBoy) -15906911 else -8708190))
        }
    }

    /**
     * Both overloads erase to a List and a Function1 parameter, so this one needs a distinct JVM
     * name.
     */
    @JvmName("applyThemeToViews")
    fun applyTheme(views: List<TextView>, onSelected: (TextView) -> Unit) {
        val prefs: SharedPreferences = getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
        val mode = prefs.getString("selected_theme", "boy") ?: "boy"
        val isBoy = "boy" == mode
        val selectedBg = if (isBoy) 2131230891 else 2131230890
        val unselectedBg = if (isBoy) 2131230893 else 2131230892
        val themeColor = if (isBoy) -15906911 else -8708190

        for (v in views) {
            QuranRepository.setOnClickAction(v, object : QuranRepository.Action {
                override fun onClick(tapped: View?, owner: View?) {
                    // Tapping a chip resets every other chip to the unselected background and
                    // theme colour, then gives the tapped one the selected background and white
                    // text, so one chip at a time looks selected.
                    for (other in views) {
                        if (other.id != v.id) {
                            other.setBackgroundResource(unselectedBg)
                            other.setTextColor(themeColor)
                        }
                    }
                    v.setBackgroundResource(selectedBg)
                    v.setTextColor(Color.WHITE)
                    // onSelected runs after the colours have changed and receives the tapped view.
                    onSelected(v)
                }
            })
        }
    }

    private fun setupPlaybackHandlers() {
        QuranRepository.setOnClickAction(binding.btnSurahRepeat, object : QuranRepository.Action {
            override fun onClick(tapped: View?, owner: View?) {
                // Each press adds one to the surah count, and a press at 999 wraps it to 1 and
                // clears the passes done, for example 998, then 999, then 1.
                if (surahRepeatCount >= 999)
                {
                    surahRepeatCount = 1; surahRepeatDone = 0
                }
                else ++surahRepeatCount
                // updateRepeatProgress hides the bars at 1 and at 999, so only counts from 2 to
                // 998 show progress.
                updateRepeatProgress()
            }
        })
        QuranRepository.setOnClickAction(binding.btnAyahRepeat, object : QuranRepository.Action {
            override fun onClick(tapped: View?, owner: View?) {
                // Same cycle for the ayah count, from 1 up to 999 and back to 1.
                if (ayahRepeatCount >= 999) {
                    ayahRepeatCount = 1; ayahRepeatDone = 0
                } else ++ayahRepeatCount
                updateRepeatProgress()
            }
        })
        QuranRepository.setOnClickAction(binding.btnNext, object : QuranRepository.Action {
            override fun onClick(tapped: View?, owner: View?) {
                // Nothing happens before surahData is loaded or when the last ayah is already
                // current.
                val s = surahData ?: return
                if (ayahIndex < s.ayahs.size - 1) {
                    // A playing player is stopped and reset, and playAyah then releases it and
                    // builds a new one for the new index.
                    player?.let { if (it.isPlaying) it.stop() }
                    ayahIndex++; player?.reset(); pendingSurahRepeat = false; playAyah()
                }
            }
        })
        QuranRepository.setOnClickAction(binding.btnPrev, object : QuranRepository.Action {
            override fun onClick(tapped: View?, owner: View?) {
                // On the first ayah the press does nothing; without surahData, playAyah returns
                // early.
                if (ayahIndex > 0) {
                    player?.let { if (it.isPlaying) it.stop() }
                    ayahIndex--; player?.reset(); pendingSurahRepeat = false; playAyah()
                }
            }
        })
    }

    private fun setupPlayButton() {
        QuranRepository.setOnClickAction(binding.btnPlay, object : QuranRepository.Action {
            override fun onClick(tapped: View?, owner: View?) {
                // With no player yet, whether on a first press or after a release, the press
                // starts the current ayah from the beginning; otherwise it pauses or resumes the
                // existing player.
                val p = player
                if (p == null) { playAyah(); return }
                if (p.isPlaying) { p.pause(); updatePlayButton(false) } else { p.start(); updatePlayButton(true) }
            }
        })
    }

    fun playAyah() {
        // Returns early when surahData is missing, or when ayahIndex is outside the ayahs or has
        // no audio path.
        val ayah = surahData?.ayahs?.getOrNull(ayahIndex) ?: return
        val assetPath = audioPaths.getOrNull(ayahIndex) ?: return

        // ✅ طلب تركيز الصوت
        val focusResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Store the request so releaseAudioFocus can abandon it later
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build()
            audioFocusRequest = request
            // Any result other than AUDIOFOCUS_REQUEST_GRANTED makes playAyah return below, with
            // nothing shown or played.
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // ✅ استخدام class field
        hasAudioFocus =  (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)

        if (!hasAudioFocus) {
            // ✅ لا يمكن الحصول على التركيز — إلغاء التشغيل
            return
        }

        // Ayah number shown with Arabic-Indic digits
        val ayahDigits = StringBuilder()
        for (c in ayah.number.toString()) {
            // For a digit c, c - '0' gives its index into ARABIC_INDIC_DIGITS, so '7' picks entry
            // 7, and other characters are copied as they are.
            ayahDigits.append(if (Character.isDigit(c)) QuranRepository.ARABIC_INDIC_DIGITS[c - '0'] else c)
        }
        binding.tvAyahNum.text = ayahDigits.toString()
        binding.tvAyahText.text = ayah.text
        // The previous player is stopped and released before the new one is made, so the old one
        // is not left running.
        releasePlayer()
        try {
            // openFd needs the asset to be stored uncompressed, and a failure here lands in the
            // catch below.
            val afd = assets.openFd(assetPath)
            player = MediaPlayer().apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // MediaPlayer no longer needs the descriptor once setDataSource returns, so it is
                // closed before preparing.
                afd.close()
                setOnPreparedListener(PreparedListener())
                setOnErrorListener(PlayerErrorListener())
                setOnCompletionListener(app.quran.PlaybackCompletionListener(this@SurahActivity, 0))
                // prepareAsync returns at once, and PreparedListener starts playback when the
                // player is ready.
                prepareAsync()
            }
            // Recorded when the player is created, before the ayah has actually played.
            playedAyahs.add(ayahIndex)
        } catch (e: Exception) {
            // On any failure, player stays null, because releasePlayer cleared it and the
            // assignment never ran, so a play press that finds no player tries this ayah again.
            Log.e("SurahActivity", "❌ فشل بدء تشغيل: $assetPath — ${e.message}")
            updatePlayButton(false)
        }
    }

    /** PlaybackCompletionListener calls it once per finished pass through the range. */
    fun onRangeCompleted() {
        // Frees both focus and player, so the next playAyah asks for focus again and builds a new
        // player.
        releaseAudioFocus()
        releasePlayer()
    }

    /**
     * Decides what plays next: the same ayah again, the surah again, the next ayah, or the end of the surah.
     * Not set on the player: app.quran.PlaybackCompletionListener (kind 0) is, as it honours the range.
     */
    private inner class PlaybackCompletionListener : MediaPlayer.OnCompletionListener {
        /**
         * The cases are checked in order. With ayahRepeatCount 3, the first two completions raise
         * ayahRepeatDone to 1 and 2 and replay the ayah; the third raises it to 3, fails the test
         * and falls through to the later cases.
         */
        override fun onCompletion(mp: MediaPlayer?) {
            when {
                ayahRepeatCount > 1 && ++ayahRepeatDone < ayahRepeatCount -> {
                    player?.reset()
                    playAyah()
                }
                // While surah repeats remain, playback restarts at the first ayah with the ayah
                // repeat counter cleared.
                // A surah pass is counted only when its last ayah completes.
                ayahIndex >= surahData!!.ayahs.size - 1 &&
                surahRepeatCount > 1 && ++surahRepeatDone < surahRepeatCount -> {
                    ayahRepeatDone = INITIAL_STATE
                    ayahIndex = INITIAL_STATE
                    player?.reset()
                    playAyah()
                }
                // Moving on clears the ayah repeat counter, so each ayah gets its own full count.
                ayahIndex < surahData!!.ayahs.size - 1 -> {
                    ayahIndex++
                    ayahRepeatDone = INITIAL_STATE
                    releasePlayer()
                    if (pendingSurahRepeat) {
                        pendingSurahRepeat = false
                        playAyah()
                    } else {
                        playAyah()
                    }
                }
                else -> {
                    // Reached on the last ayah with no surah repeats left: focus is given back,
                    // the play icon is reset and the player is freed.
                    releaseAudioFocus()
                    Toast.makeText(this@SurahActivity, "انتهـت السـورة ✨", Toast.LENGTH_SHORT).show()
                    updatePlayButton(false)
                    releasePlayer()
                }
            }
        }
    }

    /**
     * تنظيف الموارد عند الخطأ
     */
    private inner class PlayerErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            player?.release()
            player = null
            return true
        }
    }

    /**
     * تنظيف الموارد عند الإيقاف
     */
    fun releasePlayer() {
        // stop throws when the player never reached a started or prepared state. It is caught so
        // that release still runs and the field is cleared either way.
        try {
            player?.stop()
        } catch (e: Exception) {
            Log.w("SurahActivity", "MediaPlayer stop failed", e)
        }
        try {
            player?.release()
        } catch (e: Exception) {
            Log.w("SurahActivity", "MediaPlayer release failed", e)
        }
        player = null
    }

    /**
     * Starts playback once the player is prepared.
     */
    private inner class PreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            // Runs for each new player from playAyah, so each prepared ayah starts without another
            // press.
            mp.start()
            updatePlayButton(true)
        }
    }

    /** Shows the ayah and surah repeat progress while repeating is active. */
    fun updateRepeatProgress() {
        // The bar and label show repeats left, not repeats done: with a count of 5 and 2 done, the
        // bar sits at 3 of 5 and the label shows 3 in Arabic-Indic digits. INVISIBLE keeps the
        // container's space in the layout.
        binding.containerAyahProgress.visibility = if (ayahRepeatCount > 1 && ayahRepeatCount < 999) View.VISIBLE else View.INVISIBLE
        if (binding.containerAyahProgress.visibility == View.VISIBLE) {
            binding.pbAyahRepeat.max = ayahRepeatCount
            binding.pbAyahRepeat.progress = ayahRepeatCount - ayahRepeatDone
            val ayahDigits = StringBuilder()
            for (c in (ayahRepeatCount - ayahRepeatDone).toString()) {
                ayahDigits.append(if (Character.isDigit(c)) QuranRepository.ARABIC_INDIC_DIGITS[c - '0'] else c)
            }
            binding.tvAyahRepeatCount.text = ayahDigits.toString()
        }
        // Same for the surah, counting the passes left.
        binding.containerSurahProgress.visibility = if (surahRepeatCount > 1 && surahRepeatCount < 999) View.VISIBLE else View.INVISIBLE
        if (binding.containerSurahProgress.visibility == View.VISIBLE) {
            binding.pbSurahRepeat.max = surahRepeatCount
            binding.pbSurahRepeat.progress = surahRepeatCount - surahRepeatDone
            val surahDigits = StringBuilder()
            for (c in (surahRepeatCount - surahRepeatDone).toString()) {
                surahDigits.append(if (Character.isDigit(c)) QuranRepository.ARABIC_INDIC_DIGITS[c - '0'] else c)
            }
            binding.tvSurahRepeatCount.text = surahDigits.toString()
        }
    }

    fun updatePlayButton(isPlaying: Boolean) {
        // The icon shows the action a press would take: pause while playing, play otherwise.
        binding.btnPlay.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
    }

    override fun onStop() {
        super.onStop()
        // Releasing here means that after coming back, a play press restarts the current ayah from
        // the start.
        releasePlayer()
        // Audio focus is given back too; the next play press asks for it again.
        releaseAudioFocus()
    }

    override fun onPause() {
        super.onPause()
        try {
            // A pause alone keeps the player, so a press can resume at the same spot if onStop
            // does not follow.
            if (player?.isPlaying == true) {
                player?.pause()
                updatePlayButton(false)
            }
        } catch (e: Exception) {
            Log.w("SurahActivity", "onPause media pause failed", e)
        }
    }

    override fun onDestroy() {
        // Ads, focus and player are freed before super.onDestroy. After onStop, releasePlayer
        // finds player already null, and releaseAudioFocus abandons the same request again.
        AdManager.destroyActivityAds(this)
        releaseAudioFocus()
        releasePlayer()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }
}
