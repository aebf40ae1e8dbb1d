/*
 * Builds a horizontally scrolling strip of images. setImages rebuilds one inner row from scratch:
 * a square ImageView for each path, loaded through ImageLoader at the pixel size, then a trailing
 * add button. Each click handler holds only the gallery and the image's index, so it reads
 * galleryClickListener when tapped.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import com.bumptech.glide.request.RequestOptions

/**
 * A row of images (local paths or URLs) followed by an add button; taps on the button and on
 * an image go to the GalleryClickListener set last (read at tap time, so a rebound row reports
 * to its new listener).
 */
class PurchaseGallery @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface GalleryClickListener {
        fun onAddClick()

        fun onImageClick(position: Int)
    }

    internal var galleryClickListener: GalleryClickListener? = null

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    /**
     * The 72 dp size is turned into pixels by the screen density: at density 2.0 it is 144 px, and
     * toInt drops any fraction.
     */
    private val imageSize = (IMAGE_SIZE_DP * resources.displayMetrics.density).toInt()

    private val margin = (MARGIN_DP * resources.displayMetrics.density).toInt()

    init {
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // An empty gallery still shows the add button, so the first image can be added.
        setImages(emptyList())
    }

    fun setImages(images: List<String>) {
        // This removes the old images and the old add button, so repeated calls don't stack views.
        row.removeAllViews()
        images.forEachIndexed { index, path ->
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener(PurchaseGalleryIndexLambda(this@PurchaseGallery, index))
            }
            row.addView(image, itemParams())
            // RequestOptions.override asks Glide for a square decode of imageSize pixels, the same
            // size as the view.
            ImageLoader.loadImageWithOptions(image, path, options = RequestOptions().override(imageSize))
        }
        val addButton = Button(context).apply {
            text = ADD_LABEL
            setOnClickListener(PurchaseGalleryActionLambda(this@PurchaseGallery))
        }
        row.addView(addButton, itemParams())
    }

    fun setGalleryClickListener(listener: GalleryClickListener) {
        galleryClickListener = listener
    }

    fun setAlertStyle() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.faded_red_mid))
    }

    fun setDefaultStyle() {
        background = null
    }

    /**
     * Each item, the add button included, gets its own new square params with the end margin.
     */
    private fun itemParams() = LinearLayout.LayoutParams(imageSize, imageSize).apply { marginEnd = margin }

    private companion object {
        const val IMAGE_SIZE_DP = 72
        const val MARGIN_DP = 8
        const val ADD_LABEL = "+"
    }
}
