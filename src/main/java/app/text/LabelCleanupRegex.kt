package app.text

import app.meltelio.ui.MelteLioTextPatterns

/** The braces and commas that a label's text is cleaned of (the sold pages' pattern), under the name the custom auction's sold page imports. */
val labelCleanupRegex: Regex get() = MelteLioTextPatterns.cleanupRegex
