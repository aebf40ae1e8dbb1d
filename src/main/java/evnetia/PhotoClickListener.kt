package evnetia

import android.view.View
import app.generalimage.GeneralImage

/**
 * Reports a tapped image to the holder's listener, along with every image currently in the given
 * list.
 */
class PhotoClickListener(
    private val data: List<AdditionalPhotoItem>,
    private val holder: PhotoViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Extract the images
        val images = data.filterIsInstance<AdditionalPhotoItem.ImageItem>().map {
            it.image
        } as ArrayList<GeneralImage>

        // Pass the images to the listener
        holder.listener?.onPhotoClick(position - 1, images)
    }
}
