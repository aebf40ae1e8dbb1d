package vindata

/** What the price indicator's VIN info page loads: the inspection's car details. */
data class TalneTecParams(val inspectionId: Int, val userId: Long, val useDefaultStep: Boolean)
