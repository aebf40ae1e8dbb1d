/*
 * Lets a row's click tell its adapter which item was chosen.
 */
package app.midera

interface PickerItemListener {
    fun selectItem(item: PickerItem)
}
