package equipmentbinding

import databinding.ItemAdditionalInfoGalleryBinding

/**
 * The document gallery row (DocumentGalleryDelegate, GalleryViewHolder) binds item_additional_info_gallery under this name.
 */
typealias EquipmentButtonBinding = ItemAdditionalInfoGalleryBinding
