/*
 * Reads bundled translation JSON from the app's assets. The file name is built from project and
 * language, and the reading is delegated to AssetProvider, which gets the optional reporter.
 */
package lanvilia.domain

import android.content.Context
import io.reactivex.Single
import lanvilia.reporting.TranslationReporter
import lanvilia.util.AssetProvider

class TranslationAssetRepositoryImpl(
        private val context: Context,
        private val translationReporter: TranslationReporter?)
    : TranslationAssetRepository {

    private fun composeFileNameFromAssets(languageCode: String, projectName: String): String {
        // Example: project "app" and language "en" give "translations_app_en.json".
        return "translations_${projectName}_${languageCode}.json"
    }

    /**
     * Built on first use from the stored context.
     */
    private val assetProvider: AssetProvider by lazy {
        AssetProvider(context)
    }

    override fun loadTranslationFromAssets(languageCode: String, projectName: String): Single<String> {
        return composeFileNameFromAssets(languageCode, projectName).let {
            // Single.just takes a value that is already computed, so the asset is read when this
            // method is called, not when the Single is subscribed.
            Single.just(assetProvider.getStreamFromAssets(it, translationReporter))
        }
    }
}
