/*
 * Holds the display-ready fields of one inspection list row, built by
 * InspectionItemFormatter.format. The suffix and formatter fields are Translator objects that
 * combine a translated label with this row's own value.
 */
package app.inspection11

import com.brisavia.purchaseapp.featureevaluation.api.AuctionLabelIcon

data class InspectionItem(
    val id: Int,
    val appointmentTime: String,
    val imageUrl: String,
    val inspectionStatus: StatusLabel,
    val carStatus: StatusLabel?,
    val car: String,
    val leadTime: InspectionItemFormatter.LeadTimeSuffix,
    val customerBranch: String,
    val checkInTime: InspectionItemFormatter.CheckinTimeSuffix?,
    val archived: Boolean,
    val vat: Double?,
    val vatType: String?,
    val vatFormatting: InspectionItemFormatter.VatFormatter,
    val deductibleTranslationKey: String,
    val auctionLabelIcon: AuctionLabelIcon?,
    val isEnabled: Boolean,
)
