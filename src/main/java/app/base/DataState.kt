package app.base

/** A request's state as the create page's `location.ui.DataStateMapper` reads it: loading, or any other. */
sealed interface DataState {
    object Loading : DataState
}
