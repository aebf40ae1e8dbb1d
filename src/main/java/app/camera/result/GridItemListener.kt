package app.camera.result

import android.net.Uri

interface GridItemListener {
    /**
     * Called when the box is ticked on an item that already has a picture.
     */
    fun onItemSelected(item: GridItem)
    /**
     * photoUri is never null when it comes from ItemClickAction.
     */
    fun onItemPictureClicked(item: GridItem, photoUri: Uri)
    fun onItemEmptyClicked(item: GridItem)
}
