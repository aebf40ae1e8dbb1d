/*
 * AdditionalInfoInteractor carrying an index and a path list, compared by both values.
 */
package app.solveno

data class OnImageClick(
    val index: Int,
    val paths: List<String>,
) : AdditionalInfoInteractor
