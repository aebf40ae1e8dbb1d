/*
 * Declares an empty class with no members or constructor parameters.
 */
package gn

internal class HighlightsEditMarker
