package text

/** Compose's text style under the package that the price bar's defaults import it from. */
typealias TextStyle = androidx.compose.ui.text.TextStyle
