/*
 * Keeps only timestamp entries with no lastTranslationUpdate, for example a null from
 * TranslationLocalRepository.getSavedTimeStamp.
 */
package lanvilia.domain

import io.reactivex.functions.Predicate

internal object GetTranslationsUseCaseVerifySavedTimeStampClosure : Predicate<TranslationTimeStampInfo> {
    override fun test(translationTimeStampInfo: TranslationTimeStampInfo): Boolean {
        return translationTimeStampInfo.lastTranslationUpdate == null
    }
}
