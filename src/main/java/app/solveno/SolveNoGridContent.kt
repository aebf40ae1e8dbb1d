/*
 * Fills the lazy grid: first the add-photo item when state.addPhotoButtonEnabled is true, then one
 * item per file of the loaded document. ImageIndexLambda and ImageItemContentLambda both read the
 * same files list, so the item count and the index lookups agree.
 */
package app.solveno

class SolveNoGridContent(
    private val state: SolveNoViewState,
    private val onAddClick: () -> Unit,
    private val changedFlags: Int,
    private val onImageClick: (Int) -> Unit,
) : (e1.p0_2) -> Unit {
    override fun invoke(lazyGridScope: e1.p0_2) {
        if (state.addPhotoButtonEnabled) {
            lazyGridScope.b(
                null,
                null,
                null,
                w1.b_2.c(
                    931651800,
                    AddPhotoButtonItem(
                        onAddClick,
                        changedFlags,
                        c1.u_2.a,
                    ),
                    true
                )
            )
        }
        // A null document gives an empty list, so only the add button, if enabled, is shown.
        val files = state.solveNo?.files ?: emptyList()
        val size = files.size
        val contentType = ImageIndexLambda(files)
        val itemContent = ImageItemContentLambda(
            images = files,
            flags = changedFlags,
            onImageClick = onImageClick,
        )
        lazyGridScope.a(
            size,
            contentType,
            w1.b_2.c(1229287273, itemContent, true)
        )
    }
}
