package app.util3

/**
 * The host patterns whose certificates CertificatePinnerDefinition pins: the API hosts that the app's
 * code names (AuthorizationInterceptor's purchase API, the translations client's base URL).
 */
class PinPatternList {
    val patterns: List<String> = listOf(
        "api.dalritro.example",
        "api.example",
    )
}
