/*
 * Maps every incoming timestamp to the providedDate captured at construction, so the stream's
 * value is replaced while its emission timing is kept.
 */
package lanvilia.domain

import io.reactivex.functions.Function

internal class GetTranslationsUseCaseVerifySavedTimeStampClosure2(private val providedDate: TranslationTimeStampInfo) :
    Function<TranslationTimeStampInfo,
            TranslationTimeStampInfo> {
    override fun apply(translationTimeStampInfo: TranslationTimeStampInfo):
            TranslationTimeStampInfo {
        return providedDate
    }
}
