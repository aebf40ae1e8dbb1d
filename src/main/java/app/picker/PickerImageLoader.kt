/*
 * Loads image URIs into ImageViews with Glide, using shared placeholder, error and center-crop
 * options and a 300 ms cross-fade.
 */
package app.picker

import android.net.Uri
import android.widget.ImageView
import com.brisavia.inspectionapp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

object PickerImageLoader {
    /**
     * Built once and reused by every load call, so a change here alters every picker image.
     */
    private val requestOptions = RequestOptions()
        .placeholder(R.drawable.imagepicker_image_placeholder)
        .error(R.drawable.imagepicker_image_error)
        .centerCrop()

    object GlideLoader {
        fun load(imageView: ImageView, uri: Uri) {
            Glide.with(imageView.context)
                .load(uri)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView)
        }
    }
}
