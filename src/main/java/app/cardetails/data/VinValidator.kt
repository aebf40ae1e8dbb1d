package app.cardetails.data

import app.usecase.ParamSuspendProducer

class VinValidator : ParamSuspendProducer<String?, Result<String>>() {
    override suspend fun produce(vin: String?): Result<String> = runCatching {
        // Each takeIf yields the validator or null, so the first failed check's message becomes
        // the failure.
        takeIf { vin != null } ?: error("VIN is null")
        takeIf { vin!!.isNotEmpty() } ?: error("VIN is empty")
        takeIf { vin!!.length == 17 } ?: error("Invalid VIN length")
        takeIf { !vin!!.contains(VinPatterns.INVALID_CHARS_PATTERN) } ?: error("Invalid VIN characters")
        vin!!
    }
}
