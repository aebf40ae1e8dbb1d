package app.util3

/** The host patterns whose certificates CertificatePinnerDefinition pins: the app's API hosts. */
class PinPatternList {
    val patterns: List<String> = listOf(
        "api.gateway.example",
        "api.inspection.example",
        "api.vendor.example",
        "api.vehicle-purchase.example",
        "api.vehicle-trade.example",
    )
}
