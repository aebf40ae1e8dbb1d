/*
 * Wraps the translation database helper for per-language, per-project update timestamps, and can
 * delete the whole database. Saved values are converted through DateFormatter into epoch-style
 * Longs inside TranslationTimeStampInfo. A missing value, or one that cannot be converted, becomes
 * null.
 */
package lanvilia.domain

import io.reactivex.Single
import io.reactivex.functions.Function
import lanvilia.data.SavedTimeStampInfo
import lanvilia.data.TranslationDBHelper
import lanvilia.util.DateFormatter

class TranslationLocalRepository(
        private val translationDBHelper: TranslationDBHelper,
        private val dateFormatter: DateFormatter
) {

    fun clearTranslations() {
        translationDBHelper.deleteTranslationDatabase()
    }

    /**
     * The helper is called before the Single is built. onErrorReturnItem therefore only covers
     * errors raised in flatMap, replacing them with a null timestamp for the same language and
     * project.
     */
    fun getSavedTimeStamp(language: String, project: String): Single<TranslationTimeStampInfo> {
        return Single.just(translationDBHelper.getSavedTimeStamp(language, project))
                .flatMap(object : Function<SavedTimeStampInfo, Single<TranslationTimeStampInfo>> {
                    override fun apply(translationTimeStampInfo: SavedTimeStampInfo): Single<TranslationTimeStampInfo> {
                        return Single.just(createTranslationTimeStampInfo(language,
                                project, mapSavedTimeStamp(translationTimeStampInfo)))
                    }
                }).onErrorReturnItem(createTranslationTimeStampInfo(language, project, null))
    }

    fun updateTimeStamp(translationTimeStampInfo: TranslationTimeStampInfo) {
        translationDBHelper.updateLanguageTimeStamp(translationTimeStampInfo)
    }

    /**
     * Gives null when nothing was saved or when fromLong returns null. Otherwise it gives the
     * formatted value's time.
     */
    private fun mapSavedTimeStamp(savedTimeStampInfo: SavedTimeStampInfo): Long? {
        return savedTimeStampInfo.lastUpdate?.let {
            dateFormatter.fromLong(it)?.time
        }
    }

    private fun createTranslationTimeStampInfo(language: String, project: String, lastUpdate: Long?): TranslationTimeStampInfo {
        return TranslationTimeStampInfo(language, project, lastUpdate)
    }
}
