/*
 * Converts between car details UI items and stored data. It builds country choices from
 * VehicleCountry, maps a selection index into that list's order, and turns document items into
 * image inputs. additionalInfo is a mutable holder with no logic of its own here.
 */
package app.cardetails.mapper

import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import app.util3.CountryNameResolver
import ui.items.Item

class AdditionalInfoMapper(
    private val countryNameResolver: CountryNameResolver,
) {
    var additionalInfo: AdditionalInfoEntity? = null

    val countryOptions by lazy {
        VehicleCountry.values().map {
            Item.ValidationOnlyItem(translationKey = countryNameResolver.resolve(it.name))
        }
    }

    // Maps the selected index of the item's list to the matching index in countryOptions
    fun findSelectedIndex(item: Item.SingleSelectionListItem): Int {
        val size = item.list.size
        // Example: a selected index of 2 reads the key at list[2] and returns that key's position
        // in countryOptions, or -1 when no option has the key. An index outside the range is
        // returned unchanged.
        return item.selectedItemIndex.takeIf { it in 0..size }?.let {
            val key = item.list[item.selectedItemIndex].translationKey
            countryOptions.indexOfFirst { it.translationKey == key }
        } ?: item.selectedItemIndex
    }

    companion object {
        /**
         * Each document becomes a JPEG image input in the DOCUMENTS area, keeps its own id and
         * path, and is linked to commentId.
         */
        fun toImageInputs(list: Item.DocumentListItem, commentId: String) = list.list.map {
            VehicleImageInput(
                it.id,
                it.path,
                VehicleImageArea.DOCUMENTS.name,
                commentId,
                VehicleMimeType.JPEG.name,
            )
        }
    }
}
