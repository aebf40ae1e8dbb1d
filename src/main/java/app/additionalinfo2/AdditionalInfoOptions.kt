/*
 * Builds the option lists offered for the additional-info selections, each entry a NamedItem
 * carrying a translation key. Countries and VAT types are built lazily on first access, while the
 * owner and seat lists are built when the object is constructed.
 */
package app.additionalinfo2

import app.additionalinfo.AdditionalInfoItem.NamedItem
import app.util3.CountryNameResolver
import app.util3.LabelFormatter
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.db.common.models.VehicleCountry

class AdditionalInfoOptions(
    val numberFormatter: LabelFormatter,
    val countryNameResolver: CountryNameResolver,
) {
    val countries: List<NamedItem> by lazy {
        VehicleCountry.values().map {
            NamedItem(translationKey = countryNameResolver.resolve(it.name))
        }
    }

    /**
     * Only DEDUCTIBLE and NOT_DEDUCTIBLE get a key; any other VatType gets a blank key that the
     * filter drops, so those two remain in enum order.
     */
    val vatTypes: List<NamedItem> by lazy {
        VatType.values().map {
            NamedItem(
                translationKey = when (it.name) {
                    VatType.DEDUCTIBLE.name -> "additionalData_taxDeductible_title"
                    VatType.NOT_DEDUCTIBLE.name -> "additionalData_taxDeductible_not_title"
                    else -> ""
                }
            )
        }.filter {
            it.translationKey.isNotEmpty()
        }
    }

    /** The VAT types under the name the PI additional-info repository reads them by. */
    val list: List<NamedItem>
        get() = vatTypes

    // The first entry stands for "not available", the following ones for 0..10 owners
    val numberOfOwners = (0..11).map {
        NamedItem(translationKey = if (it == 0) {
            "eva_app_pi_additional_info_numberOfOwners_notAvailable_label"
        } else {
            (it - 1).toString()
        })
    }

    /**
     * Twenty entries, "1" to "20", so seat index i stands for i + 1 seats.
     */
    val numberOfSeats = (1..20).map {
        NamedItem(translationKey = it.toString())
    }
}
