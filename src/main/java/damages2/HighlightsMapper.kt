/*
 * Declares an empty class that HighlightsRepositoryImpl takes as a constructor argument.
 */
package damages2

class HighlightsMapper
