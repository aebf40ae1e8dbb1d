/*
 * Declares HighlightsConstants, an empty class with no members.
 */
package highlights.impl

class HighlightsConstants
