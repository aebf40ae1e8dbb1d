/*
 * Converts translation maps to and from JSON with Gson, and turns remote item lists into
 * key-to-content maps. Local parse failures are reported and give an empty map.
 */
package lanvilia.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import lanvilia.reporting.TranslationReporter
import lanvilia.service.TranslationItemDto

/**
 * The default Gson writes null map values instead of dropping them.
 */
class TranslationMapper(
    private val gson: Gson = GsonBuilder().serializeNulls().create(),
    private val translationReporter: TranslationReporter?
) {

    fun marshallLocalTranslations(translationCollection: Map<String, String>): String =
        gson.toJson(translationCollection)

    fun parseLocalTranslations(translationsJson: String): Map<String, String> =
        try {
            JsonParser().run {
            // A root that is not an object throws, and the catch turns that into an empty map. For
            // example, {"a":"x","b":1,"d":{"e":2}} gives a→x, b→1, d→{"e":2}.
            parse(translationsJson).asJsonObject.entrySet()
                .mapNotNull { (key, value) ->
                    // null values are skipped, primitives keep their raw text, the rest is kept as JSON
                    if (value is JsonNull) null
                    else key to (if (value is JsonPrimitive) value.asString else value.toString())
                }
                .toMap()
            }
        } catch (e: Throwable) {
            translationReporter?.report(FAIL_TO_MAP_TRANSLATIONS, e)
            emptyMap()
        }

    /**
     * A null list gives an empty map. If a key repeats, the last item's content wins.
     */
    internal fun parseRemoteTranslations(translationCollectionDto: List<TranslationItemDto>?): Map<String, String> =
        translationCollectionDto?.associateBy({ it.translationKey }, { it.content }) ?: emptyMap()
}
