/*
 * Validates a possibly null VIN and reports the outcome as a Result instead of throwing.
 */
package app.cardetails

import app.usecase.ParamSuspendProducer

class VinValidator : ParamSuspendProducer<String?, Result<String>>() {
    /**
     * Each failing check calls error, which throws; the catch turns it into Result.failure. For
     * example, a 16-character VIN fails with "Invalid VIN length".
     */
    override suspend fun produce(param: String?) = try {
        val vin = param ?: error("VIN is null")
        when {
            vin.isEmpty() -> error("VIN is empty")
            vin.length != 17 -> error("Invalid VIN length")
            VinPatterns.invalidCharsPattern.containsMatchIn(vin) -> error("Invalid VIN characters")
            else -> Result.success(vin)
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
