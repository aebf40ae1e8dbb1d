/*
 * Handles the N/A checkbox toggle of one slot. Checking a slot that already has a picture first
 * reports it as selected. The skip flag is then stored, and the holder is redrawn with its new
 * colors.
 */
package app.camera.result

import android.net.Uri
import android.widget.CompoundButton

class CheckedChangeListener(
    private val photoUri: Uri?,
    private val item: GridItem,
    private val holder: CarPictureViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked && item.state == GridItemState.HAS_PICTURE) {
            holder.listener?.onItemSelected(item)
        }
        item.carPicture.markedAsSkipped = isChecked
        holder.bindItem(item, photoUri)
    }
}
