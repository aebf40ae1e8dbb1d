/*
 * Draws one picture slot of the grid. It picks a tint and background color pair from the slot's
 * state and N/A settings, then tints its own copy of the placeholder. It then loads the photo with
 * Glide into the image view, with that placeholder set for loading and for errors. The adapter
 * calls bindItem on every bind, and the N/A checkbox listener calls it again after a toggle, so it
 * redraws from the item alone.
 */
package app.camera.result

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import com.bumptech.glide.Glide
import databinding.GalleryItemBinding
import app.util3.ImageLoader

class CarPictureViewHolder(val binding: GalleryItemBinding, val listener: GridItemListener?) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: GridItem, photoUri: Uri?) {

        // An ALERT slot gets the pink pair unless its N/A button is available and it is marked
        // skipped. Such a skipped ALERT slot falls through to the default pair.
        val alertStateWithPicture =
            item.state == GridItemState.ALERT && item.carPicture.isNAButtonAvailable && !item.carPicture.markedAsSkipped
        val alertStateNoButton =
            item.state == GridItemState.ALERT && !item.carPicture.isNAButtonAvailable

        val filterColor = when {
            alertStateWithPicture || alertStateNoButton -> Pair(
                R.color.faded_pink,
                R.color.pale_grey_red
            )

            item.state == GridItemState.HAS_PICTURE -> Pair(
                R.color.light_blue_grey_four,
                R.color.white
            )

            else -> Pair(R.color.light_blue_grey_four, R.color.car_picture_grid_background)
        }

        val (filter, background) = filterColor

        // mutate() keeps the tint from changing the same drawable resource in other rows.
        val safePlaceholderDrawable =
            ContextCompat.getDrawable(itemView.context, item.placeholder)?.mutate()
        safePlaceholderDrawable?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(itemView.context, filter))
        }

        val requestBuilder = Glide.with(binding.imageViewCarPicture)
            .load(photoUri)
            .listener(ImageLoader.ImageLoadListener(null, null))

        safePlaceholderDrawable?.let {
            requestBuilder.placeholder(it)
        }
        safePlaceholderDrawable?.let {
            requestBuilder.error(it)
        }

        requestBuilder
            .into(binding.imageViewCarPicture)
        binding.imageViewCarPicture.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                background
            )
        )
    }
}
