package app.inspection10

import com.google.gson.JsonParser
import javax.inject.Provider
import trackerinjection.TrackerConfig

/**
 * Provides the JSON parser of the analytics tracker's graph (analytics2.TrackerFactory).
 */
class JsonParserProvider(private val config: TrackerConfig) : Provider<JsonParser> {
    override fun get(): JsonParser = JsonParser()
}
