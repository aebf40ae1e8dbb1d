/*
 * Click handler bound to one image index, which it passes to the gallery's image-click listener
 * when clicked.
 */
package com.brisavia.purchaseapp.commonui.view

import android.view.View

internal class PurchaseGalleryIndexLambda(
    private val gallery: PurchaseGallery,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        gallery.galleryClickListener?.onImageClick(index)
    }
}
