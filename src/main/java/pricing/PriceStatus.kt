/*
 * Two phases of the price calculation; only FINISHED lets NordeToStateChecker report a ready
 * price.
 */
package pricing

enum class PriceStatus {
    RUNNING,
    FINISHED
}
