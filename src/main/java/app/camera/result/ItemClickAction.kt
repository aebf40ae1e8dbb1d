/*
 * Handles a tap on a grid slot. Skipped slots ignore it, a slot with a picture reports it with its
 * URI, and any other slot reports an empty click. A HAS_PICTURE slot with a null URI does nothing.
 */
package app.camera.result

import android.net.Uri
import android.view.View

class ItemClickAction(
    private val uri: Uri?,
    private val item: GridItem,
    private val holder: CarPictureViewHolder
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        if (item.carPicture.markedAsSkipped) return
        if (item.state == GridItemState.HAS_PICTURE) {
            uri?.let {
                holder.listener?.onItemPictureClicked(item, it)
            }
        } else {
            holder.listener?.onItemEmptyClicked(item)
        }
    }
}
