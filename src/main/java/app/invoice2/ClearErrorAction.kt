/*
 * Marks the error as handled by setting errorCleared to true through applyReducer.
 */
package app.invoice2

internal suspend fun PurchaseDocumentsViewModel.clearErrorAction() {
    applyReducer { state ->
        state.copy(errorCleared = true)
    }
}
