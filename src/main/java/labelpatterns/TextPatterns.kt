package labelpatterns

import app.meltelio.ui.MelteLioTextPatterns

/** The braces and commas that a translated message is cleaned of (the sold pages' pattern). */
object TextPatterns {
    val formattingRegex: Regex get() = MelteLioTextPatterns.cleanupRegex
}
