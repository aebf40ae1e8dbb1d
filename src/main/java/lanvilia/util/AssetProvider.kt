/*
 * Reads a whole asset file into a string in the platform default charset. Any I/O failure is
 * passed to the optional reporter, and the method then returns an empty string.
 */
package lanvilia.util

import android.content.Context
import java.io.IOException
import java.nio.charset.Charset
import lanvilia.reporting.TranslationReporter

class AssetProvider(
    private val context: Context
) {

    fun getStreamFromAssets(assetName: String, translationReporter: TranslationReporter?): String =
        try {
            val inputStream = context.assets.open(assetName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.defaultCharset())
        } catch (e: IOException) {
            translationReporter?.report("$NO_TRANSLATION_ASSETS_FILES_MESSAGE $assetName", e)
            // Callers cannot tell a failed read apart from an empty asset.
            EMPTY_STRING
        }
}
