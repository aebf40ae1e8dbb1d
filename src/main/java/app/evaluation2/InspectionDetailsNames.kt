package app.evaluation2

import app.carinfo5.CarInfoViewData
import app.di.modules4.InspectionStatusMapper
import app.report.action.OverviewScreenData
import app.report.price.DateParser
import app.status.CaseStatus
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import com.brisavia.purchaseapp.commonui.view.statusTranslationKey as listStatusTranslationKey

// The names that InspectionDetailsBuilder calls, under the names and forms it calls them.

/** What the overview's details builder reads: the lead date's parser and the status mapper. */
class InspectionDetailsUseCase(val dateParser: DateParser, val inspectionStatusMapper: InspectionStatusMapper)

/** The status's translation key. */
internal val InspectionUIStatus.statusTranslationKey: String get() = listStatusTranslationKey

/** A car picture's address. */
internal val VehicleImageInput.url: String get() = absoluteUrl

/** The car info header's data under the argument names that the builder gives it. */
internal fun CarInfoViewData(
    id: Int,
    title: String,
    date: String?,
    statusEnum: EvaluationStatus,
    inspectionStatus: String,
    username: String,
    branchName: String?,
    imageUrl: String?,
    vat: Double?,
    vatTypeEnum: VatType?
) = CarInfoViewData(
    inspectionId = id, carTitle = title, dateCreated = date, inspectionStatus = statusEnum, statusTk = inspectionStatus,
    userName = username, branchName = branchName, carImage = imageUrl, vat = vat, vatType = vatTypeEnum
)

/** The overview's data under the argument names that the builder gives it. */
internal fun OverviewScreenData(statusEnum: CaseStatus, info: CarInfoViewData) =
    OverviewScreenData(inspectionStatus = statusEnum, carInfoData = info)
