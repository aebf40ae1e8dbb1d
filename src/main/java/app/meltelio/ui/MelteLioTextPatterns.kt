/*
 * Holds a regex that matches any single brace or comma, used to strip them from translated text.
 */
package app.meltelio.ui

object MelteLioTextPatterns {
	val cleanupRegex = "[{,}]".toRegex()
}
