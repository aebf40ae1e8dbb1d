package app.options

import com.brisavia.purchaseapp.featureevaluationcarquality.api.ui.edit.EditData

/**
 * Callbacks from edit rows to the host screen.
 */
interface EditItemListener {
    fun onItemSelected(item: EditData.PickerItem)

    fun onGalleryClicked(item: EditData.PhotoItem)

    fun onGalleryImageClicked(item: EditData.PhotoItem, position: Int)
}
