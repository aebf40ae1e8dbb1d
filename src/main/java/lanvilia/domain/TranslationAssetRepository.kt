/*
 * Returns a project's bundled translation text for a language code as a Single.
 */
package lanvilia.domain

import io.reactivex.Single

interface TranslationAssetRepository {
    fun loadTranslationFromAssets(languageCode: String, projectName: String): Single<String>
}
