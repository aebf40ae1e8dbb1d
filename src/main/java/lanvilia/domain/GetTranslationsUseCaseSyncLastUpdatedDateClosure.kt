/*
 * Keeps only timestamp entries whose lastTranslationUpdate is set; it is the exact complement of
 * VerifySavedTimeStampClosure.
 */
package lanvilia.domain

import io.reactivex.functions.Predicate

internal object GetTranslationsUseCaseSyncLastUpdatedDateClosure : Predicate<TranslationTimeStampInfo> {
    override fun test(translationTimeStampInfo: TranslationTimeStampInfo): Boolean {
        return translationTimeStampInfo.lastTranslationUpdate != null
    }
}
