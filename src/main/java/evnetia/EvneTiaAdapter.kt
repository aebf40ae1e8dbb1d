/*
 * Feeds a RecyclerView of additional photos from a list of AdditionalPhotoItem entries. Image
 * entries load their file through ImageLoader, falling back to a placeholder, and the add entry
 * shows an add tile. Taps go through PhotoClickListener or AddPhotoClickListener to the
 * PhotoListener each holder received when it was created. Assigning items refreshes the whole
 * list, and getImages collects the image entries in order.
 */
package evnetia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.generalimage.GeneralImage
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import photobinding.AdditionalPhotosBinding

class EvneTiaAdapter(
    val dataManager: DataManager
) : RecyclerView.Adapter<PhotoViewHolder>() {

    /**
     * Holders copy this at creation, so a listener set later does not reach holders that already
     * exist.
     */
    var listener: PhotoListener? = null

    var items: MutableList<AdditionalPhotoItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The image items' images, in list order. */
    @JvmName("imageList")
    fun getImages(): ArrayList<GeneralImage> = images

    override fun getItemCount() = items.size

    /**
     * Rebuilt on every read as a new list, so changing the returned list leaves items untouched.
     */
    private val images: ArrayList<GeneralImage>
        get() = items.filterIsInstance<AdditionalPhotoItem.ImageItem>().map {
            it.image
        } as ArrayList<GeneralImage>

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = items[position]
        if (item is AdditionalPhotoItem.ImageItem) {
            // A blank file path skips the loader and shows the placeholder directly.
            item.image.filePath.takeIf { it.isNotBlank() }?.let {
                ImageLoader.loadImageWithOptions(
                    holder.binding.imageViewCarPicture,
                    it,
                    R.drawable.ic_car_placeholder,
                    R.drawable.ic_car_placeholder
                )
            } ?: run {
                holder.binding.imageViewCarPicture.setImageResource(R.drawable.ic_car_placeholder)
            }
            // Show the image view
            holder.binding.imageViewCarPicture.visibility = View.VISIBLE
            holder.binding.imageViewAddPhoto.visibility = View.GONE
            // Both views have their visibility set on each bind, because a recycled holder may
            // have shown the other kind of entry.
            holder.binding.imageViewCarPicture.setOnClickListener(
                PhotoClickListener(
                    items, holder, position
                )
            )
        } else {
            // Show the add photo view
            holder.binding.imageViewCarPicture.visibility = View.GONE
            holder.binding.imageViewAddPhoto.visibility = View.VISIBLE
            holder.binding.imageViewAddPhoto.setOnClickListener(AddPhotoClickListener(holder))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder {
        val binding = AdditionalPhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding, listener)
    }
}
