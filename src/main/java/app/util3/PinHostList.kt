package app.util3

/**
 * The certificate pins ("sha256/...") that CertificatePinnerDefinition adds for each host pattern
 * of PinPatternList. The servers' pins are not in the source, so none is listed and the pinner
 * stays empty, as the definition foresees.
 */
object PinHostList {
    val hosts: List<String> = emptyList()
}
