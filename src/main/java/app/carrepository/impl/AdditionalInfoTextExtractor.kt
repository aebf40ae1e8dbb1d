/*
 * Maps an additional-info row to its license plate, or to an empty string when the plate is null.
 */
package app.carrepository.impl

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity

object AdditionalInfoTextExtractor : (AdditionalInfoEntity) -> String {

    override fun invoke(it: AdditionalInfoEntity): String {
        return it.licensePlate.orEmpty()
    }
}
