/*
 * Converts between JSON text and CarItem with Gson and a CarItem type token. When either direction
 * throws, it returns null and logs through the holder's reporter.
 */
package app.analytics.parsing

import app.car.model.CarItem
import app.data.db.Log2
import app.domain.ReporterHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class DurationParser(private val serializer: ReporterHolder) {

    fun parseDuration(analyticsDurationAsJson: String?): CarItem? {
        return try {
            // A new Gson is built on each call; a null input string yields null from Gson without
            // throwing.
            Gson().fromJson(analyticsDurationAsJson, DurationTypeToken().type)
        } catch (e: Throwable) {
            Log2.error("Failed to parse: ", analyticsDurationAsJson, serializer.reporter)
            null
        }
    }

    /**
     * Writes the car item as JSON for the car table; a failure is logged and stored as NULL.
     */
    fun serialize(carItem: CarItem?): String? {
        return try {
            Gson().toJson(carItem, DurationTypeToken().type)
        } catch (e: Throwable) {
            Log2.error("Failed to serialize: ", carItem.toString(), serializer.reporter)
            null
        }
    }

    private class DurationTypeToken : TypeToken<CarItem>()
}
