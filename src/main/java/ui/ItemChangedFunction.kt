/*
 * Wraps an adapter as an (Int) -> Unit that marks the given row position as changed.
 */
package ui

class ItemChangedFunction(val receiver: DamageItemsAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.notifyItemChanged(position)
    }
}
