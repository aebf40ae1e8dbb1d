/*
 * Represents a filter fetch as either still loading or finished with a list of filter items.
 */
package filters

sealed class FetchResult {
    object Loading: FetchResult()
    data class Success(val data: List<FilterItem>): FetchResult()
}
