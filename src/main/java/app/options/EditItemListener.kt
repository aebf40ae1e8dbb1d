/*
 * Callbacks that the picker and photo rows send to the screen hosting the list.
 */
package app.options

import inspection5.DamageItem as EditData

interface EditItemListener {
    fun onItemSelected(item: EditData.PickerItem)

    fun onGalleryClicked(item: EditData.PhotoItem)

    fun onGalleryImageClicked(item: EditData.PhotoItem, position: Int)
}
