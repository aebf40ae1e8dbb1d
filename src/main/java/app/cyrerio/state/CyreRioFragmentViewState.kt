/*
 * Notes screen state: notes start as null and the loading flag starts true.
 */
package app.cyrerio.state

data class CyreRioFragmentViewState(
    val notes: String? = null,
    val isLoading: Boolean = true
)
