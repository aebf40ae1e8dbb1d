/*
 * Receives VIN events as a numeric type, a timestamp and an optional value.
 */
package app.vin

interface VinEventListener {
    fun onVinEvent(eventType: Int, timestamp: Long, value: Int?)
}
