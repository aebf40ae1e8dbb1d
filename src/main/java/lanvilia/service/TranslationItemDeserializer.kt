package lanvilia.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

private const val TAG_TRANSLATION_KEY = "translation_key"

private const val TAG_NAME = "name"

private const val TAG_CONTENT = "content"

/** The key name of each item is nested inside a translation_key object, so this deserializer
 * flattens it into a [TranslationItemDto]
 */
internal class TranslationItemDeserializer : JsonDeserializer<TranslationItemDto> {
    /**
     * Reads the name nested under translation_key into a flat item.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TranslationItemDto? {
        // A missing content or translation_key field throws instead of yielding null; only a null
        // element returns null.
        return json?.asJsonObject?.let { jsonObject ->
            TranslationItemDto(
                content = jsonObject.get(TAG_CONTENT).asString,
                translationKey = jsonObject.get(TAG_TRANSLATION_KEY).asJsonObject.get(TAG_NAME).asString
            )
        }
    }
}
