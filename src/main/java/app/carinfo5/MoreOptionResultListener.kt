/*
 * Turns a fragment result bundle into an OptionSelectListener callback carrying the clicked
 * option's stored value.
 */
package app.carinfo5

import android.os.Bundle

class MoreOptionResultListener(
    private val listener: MoreOptionsFragment.OptionSelectListener,
) : (String, Bundle) -> Unit {
    override fun invoke(
        key: String,
        clickedOption: Bundle,
    ) {
        // The value is -1 when the bundle lacks this key.
        val position = clickedOption.getInt("KEY_MORE_OPTION_ITEM_CLICKED", -1) //todo change to ordinal
        listener.onOptionSelected(position)
    }
}
