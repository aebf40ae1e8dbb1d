/*
 * Holds the title view and the gallery from the inflated binding, so binding code reaches them
 * without looking them up again.
 */
package app.inspection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import com.calretor.view.CustomTextView
import equipmentbinding.EquipmentButtonBinding

public class GalleryViewHolder(viewBinding: EquipmentButtonBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    public val titleView: CustomTextView = viewBinding.tvTitle

    public val gallery: PurchaseGallery = viewBinding.gallery
}
