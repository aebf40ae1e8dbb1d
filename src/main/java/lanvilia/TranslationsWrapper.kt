/*
 * Contract for loading translations by selected language, setting their version and observing
 * updates. Labels are looked up by key, optionally within a project or with a replacement string.
 */
package lanvilia

import io.reactivex.Observable
import lanvilia.domain.version.TranslationVersion
import lanvilia.util.ReplacementKey
import lanvilia.util.TranslationKey
import lanvilia.util.TranslationProject

interface TranslationsWrapper {
    fun getLabel(@TranslationKey translationKey: String, @TranslationProject translationProject: String? = null, @ReplacementKey replacementString: String? = null): String
    fun getLabelByName(@TranslationKey translationKey: String): String
    /**
     * A call with only a key resolves to the one-parameter overload above, since Kotlin prefers
     * the candidate without defaulted parameters.
     */
    fun getLabelByName(@TranslationKey translationKey: String, @ReplacementKey replacementString: String? = null): String
    fun getTranslations(selectedLanguage: String?)
    fun setTranslationVersion(newTranslationVersion: TranslationVersion)
    fun subscribeToTranslationUpdates(): Observable<Boolean>
}
