/*
 * Reads and writes translation text files in the app's internal files directory. Names are built
 * from project, language and a suffix. Reads that fail are reported and turned into an empty
 * string, not an exception.
 */
package lanvilia.domain

import android.content.Context
import java.io.File
import lanvilia.reporting.TranslationReporter
import lanvilia.util.createIfMissing

class TranslationLocalDataSource(
    private val context: Context,
    private val translationReporter: TranslationReporter?
) {
    /**
     * Example: project "app", language "en" and suffix "_v2" give "TRANSLATION_FILE_app_en_v2".
     */
    private fun composeLocalFileName(
        languageCode: String,
        projectName: String,
        fileNameSuffix: String
    ): String =
        "TRANSLATION_FILE_${projectName}_${languageCode}$fileNameSuffix"

    /**
     * Uses the application context's filesDir, so the path is the same whichever context was
     * passed in.
     */
    private fun getFile(fileName: String): File = File(context.applicationContext.filesDir.path, fileName)

    fun loadLocalTranslations(
        languageCode: String,
        projectName: String,
        fileNameSuffix: String,
    ): String {
        // Any exception, including a missing file, is reported when a reporter is present, and ""
        // is returned. Callers treat blank text as no translations.
        return try {
            getFile(composeLocalFileName(languageCode, projectName, fileNameSuffix)).readText()
        } catch (exception: Exception) {
            translationReporter?.report("[CMN:translationLib] -> Cannot open or access file from $fileNameSuffix", exception)
            ""
        }
    }

    /**
     * fileNamePrefix fills the same name slot as the suffix in loadLocalTranslations. Passing
     * equal values makes the stored file readable by that method.
     */
    fun storeTranslations(translationsJson: String, projectName: String, languageCode: String, fileNamePrefix: String) {
        getFile(composeLocalFileName(languageCode, projectName, fileNamePrefix)).createIfMissing().writeText(translationsJson)
    }
}
