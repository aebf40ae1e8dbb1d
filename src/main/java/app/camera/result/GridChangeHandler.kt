/*
 * Callback that takes a slot position, redraws that slot and then resends the adapter's completion
 * state.
 */
package app.camera.result

class GridChangeHandler(private val adapter: ElbeVoAdapter) : (Int) -> Unit {

    override fun invoke(position: Int) {
        adapter.notifyItemChanged(position)
        adapter.dispatchCompletionState()
    }

}
