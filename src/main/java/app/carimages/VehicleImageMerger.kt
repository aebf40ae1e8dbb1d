package app.carimages

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

/**
 * Never mutates its inputs; it always returns a new list.
 */
class VehicleImageMerger {

    // A single added image replaces the one at selectedIndex when that index exists;
    // otherwise all added images are appended.
    fun mergeImages(
        existing: List<VehicleImageInput>,
        added: List<VehicleImageInput>,
        selectedIndex: Int
    ): ArrayList<VehicleImageInput> {
        val photos = ArrayList(existing)
        // With two added images, or a selectedIndex of -1 or past the end, everything is appended:
        // existing [a,b], added [c], index 5 gives [a,b,c].
        if (added.size == 1) {
            val image = added.first()
            if (selectedIndex in 0..photos.lastIndex) {
                photos.removeAt(selectedIndex)
                photos.add(selectedIndex, image)
                return photos
            }
        }
        photos.addAll(added)
        return photos
    }
}
