/*
 * Models each row of a checkout summary as one sealed, serializable variant, so a when over
 * SummaryItem can cover every case.
 */
package checkout

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType

import java.io.Serializable

sealed class SummaryItem : Serializable {
    data class CheckoutItem(
        val list: List<CheckoutState>,
        val inspectionTypes: List<MerchantInspectionType>
    ) : SummaryItem()

    data class CarHeader(val titleTK: String) : SummaryItem()
    data class CarDescription(val title: String) : SummaryItem()
    data class CarInfoItem(val titleTK: String, val value: String?) : SummaryItem()
    data class CarPhotoList(val list: List<VehicleImageModel>) : SummaryItem()
    /**
     * Unlike the other variants, accepted is a var that starts false, so it can be changed in
     * place.
     */
    data class TermsAndConditions(val text: String, var accepted: Boolean = false) : SummaryItem()
}
