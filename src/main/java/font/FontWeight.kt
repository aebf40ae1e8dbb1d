package font

/** Compose's font weight under the package that the price bar's defaults import it from. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
