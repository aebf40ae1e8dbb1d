/*
 * Click handler that forwards any view click to the gallery's add-click listener, if one is set.
 */
package com.brisavia.purchaseapp.commonui.view

import android.view.View

internal class PurchaseGalleryActionLambda(
    private val gallery: PurchaseGallery,
) : (View) -> Unit {
    override fun invoke(view: View) {
        gallery.galleryClickListener?.onAddClick()
    }
}
