package ly.amm1.Amm

import app.quran.QuranRepository
import app.quran.Surah

/** A surah and its ayahs' audio asset paths by list index, from the list QuranRepository.loadSurahs has cached. */
object SurahRepository {
    fun getSurah(index: Int): Surah? = (QuranRepository.cachedSurahs as List<*>?)?.getOrNull(index) as Surah?

    fun getAudioPaths(index: Int): List<String> = getSurah(index)?.ayahs?.map { it.audioFileName } ?: emptyList()
}
