/*
 * Forwards a tap on the add-photo tile to the holder's listener, if one is set.
 */
package evnetia

import android.view.View

class AddPhotoClickListener(
    private val holder: PhotoViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.onAddPhotoClick()
    }
}
