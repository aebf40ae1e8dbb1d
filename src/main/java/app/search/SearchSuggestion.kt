/*
 * One suggestion: the matched criteria, its text and the linked inspection id.
 */
package app.search

data class SearchSuggestion(val criteria: SearchCriteria, val text: String, val inspectionId: Int)
