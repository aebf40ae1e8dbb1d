/*
 * Builds the lists of selectable items for the car details form from database enums. Each lazy
 * list maps enum values to ValidationOnlyItems that carry translation keys. Values that get no key
 * are filtered out. createCountryInput combines the country list with LabelComparator to build a
 * sorted selection item. Selection indexes arrive in enum order and are translated into the sorted
 * order, so enum order must stay consistent with the stored indexes.
 */
package app.cardetails.mapper

import app.util.isValidIndex
import app.util3.CountryNameResolver
import com.brisavia.purchaseapp.db.cardetails.models.CarOwnerType
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.db.common.models.CommercialUseType
import com.brisavia.purchaseapp.db.common.models.EngineEmissionNorm
import com.brisavia.purchaseapp.db.common.models.InventoryType
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import ui.items.Item

class DbToUiHelper(val countryNameResolver: CountryNameResolver) {

    /**
     * Built in VehicleCountry declaration order. Stored country indexes refer to this order, not
     * to the sorted one.
     */
    val countries by lazy {
        VehicleCountry.values().map {
            Item.ValidationOnlyItem(
                translationKey = countryNameResolver.resolve(it.name),
            )
        }
    }

    val inventoryTypes by lazy {
        InventoryType.values().map { type ->
            Item.ValidationOnlyItem(
                translationKey = when (type.name) {
                    InventoryType.TRADE_IN.name -> "additionalData_inventory_tradein_title"
                    InventoryType.DAMAGED.name -> "additionalData_inventory_damaged_title"
                    InventoryType.LEASING.name -> "additionalData_inventory_leasing_title"
                    InventoryType.RENTAL.name -> "additionalData_inventory_rental_title"
                    InventoryType.FLEET.name -> "additionalData_inventory_fleet_title"
                    InventoryType.NEW.name -> "additionalData_inventory_new_title"
                    InventoryType.OTHER.name -> "additionalData_inventory_other_title"
                    else -> ""
                },
            )
        }.filter { it.translationKey.isNotEmpty() }
    }

    /**
     * Uses the keys declared on the enum itself. Values whose key is empty are left out.
     */
    val commercialUseTypes by lazy {
        CommercialUseType.values().map {
            Item.ValidationOnlyItem(
                translationKey = it.translationKey,
            )
        }.filter { it.translationKey.isNotEmpty() }
    }

    val emissionNorms by lazy {
        EngineEmissionNorm.values().map {
            Item.ValidationOnlyItem(
                translationKey = when (it.name) {
                    EngineEmissionNorm.NO_NORM_APPLICABLE.name -> "additionalData_environmentClass_na_title"
                    EngineEmissionNorm.EURO1.name -> "additionalData_environmentClass_euro1_title"
                    EngineEmissionNorm.EURO2.name -> "additionalData_environmentClass_euro2_title"
                    EngineEmissionNorm.EURO3.name -> "additionalData_environmentClass_euro3_title"
                    EngineEmissionNorm.EURO4.name -> "additionalData_environmentClass_euro4_title"
                    EngineEmissionNorm.EURO5.name -> "additionalData_environmentClass_euro5_title"
                    EngineEmissionNorm.EURO6.name -> "additionalData_environmentClass_euro6_title"
                    else -> ""
                },
            )
        }.filter { it.translationKey.isNotEmpty() }
    }

    val vatTypes by lazy {
        VatType.values().map { type ->
            Item.ValidationOnlyItem(
                translationKey = when (type.name) {
                    VatType.DEDUCTIBLE.name -> "additionalData_taxDeductible_title"
                    VatType.NOT_DEDUCTIBLE.name -> "additionalData_taxDeductible_not_title"
                    else -> ""
                },
            )
        }.filter { it.translationKey.isNotEmpty() }
    }

    val carOwnerTypes by lazy {
        CarOwnerType.values().map {
            Item.ValidationOnlyItem(
                translationKey = when (it) {
                    CarOwnerType.PRIVATE_INDIVIDUAL -> "carOwnerType_private_title"
                    CarOwnerType.COMPANY -> "carOwnerType_companyOrSoleProprietorship_title"
                    CarOwnerType.NO_INFO -> "carOwnerType_dontKnow_title"
                },
            )
        }.filter { it.translationKey.isNotEmpty() }
    }

    // -1 stands for "not available", followed by the counts 0 to 10
    val ownerCounts: List<Item.ValidationOnlyItem> by lazy {
        // Index 0 maps to the not-available label, and index 3 maps to "2", so a list index is the
        // owner count plus one.
        List(12) {
            it - 1
        }.map {
            Item.ValidationOnlyItem(
                translationKey = if (it == -1) {
                    "additional_info_numberOfOwners_notAvailable_label"
                } else {
                    // Counts are shown as plain numbers rather than translation keys.
                    it.toString()
                },
            )
        }
    }

    // Sorted country list with the country of countryResKey moved to the top
    fun createCountryInput(index: Int?, countryResKey: String, labelKey: String): Item.SingleSelectionListItem {
        val countryName = countryNameResolver.resolve(countryResKey)
        // Sorting compares resolved names, so the order is alphabetical by displayed name.
        // Example: if countryResKey resolves to a name at sorted position 5, that item is moved to
        // position 0 and positions 0 to 4 shift down by one.
        val newCountries = countries.sortedWith(LabelComparator()).let { sortedCountries ->
            val countryIndex = sortedCountries.indexOfFirst { it.translationKey == countryName }
            if (countryIndex >= 0) {
                sortedCountries.toMutableList().apply {
                    removeAt(countryIndex)
                    // Reads from the unmodified sorted list, because toMutableList gave a separate
                    // copy, so the index still points at the removed item.
                    add(0, sortedCountries[countryIndex])
                }
            } else {
                sortedCountries
            }
        }
        // Index is an enum-order position in countries. Its key is looked up in the reordered
        // list. A null, out-of-range or unmatched index gives -1, meaning nothing is selected.
        val selectedCountryIndex = index?.takeIf { it.isValidIndex(countries.size) }?.let {
            countries[it].let {
                newCountries.indexOfFirst { countryItem ->
                    countryItem.translationKey == it.translationKey
                }
            }.takeIf { it >= 0 }
        } ?: -1
        // The item uses labelKey as its title and holds the reordered list, with the selection
        // already mapped into that order.
        return Item.SingleSelectionListItem(
            translationKey = labelKey,
            list = newCountries,
            selectedItemIndex = selectedCountryIndex,
        )
    }
}
