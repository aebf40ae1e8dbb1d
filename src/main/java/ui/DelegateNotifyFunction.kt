/*
 * Function object that tells the wrapped adapter a single row, given by position, has changed.
 */
package ui

class DelegateNotifyFunction(val receiver: DamageItemsAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.notifyItemChanged(position)
    }
}
