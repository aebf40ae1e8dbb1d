package app.invoice

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat

/** Used both as an injected instance and through its companion (JsonDateUtils.dateFormat). */
open class JsonDateUtils {

/**
 * SimpleDateFormat is not thread-safe, so this shared instance needs care across threads.
 */
val dateFormat = SimpleDateFormat("dd/MM/yyyy")

fun parseStringList(source: String): List<String> {
    val type = object : TypeToken<List<String>>() {}.type
    // Gson returns null for an empty string input despite the non-null return type.
    return Gson().fromJson(source, type)
}

    companion object : JsonDateUtils()
}
