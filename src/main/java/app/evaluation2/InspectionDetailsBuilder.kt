/*
 * Assembles the overview screen data from the inspection, appointment, car details, branch and
 * optional image entities. Invoking it throws IllegalStateException if any of the first four is
 * null, or if the inspection status name matches no EvaluationStatus or CaseStatus entry. The use
 * case supplies the date parser, its output format and the status mapper.
 */
package app.evaluation2

import app.carinfo5.CarInfoViewData
import app.inspection.model.InspectionEntity
import app.report.action.OverviewScreenData
import app.status.CaseStatus
import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

/**
 * Combines several entities to produce the information to display in overview screen
 */
class InspectionDetailsBuilder(
    private val inspection: InspectionEntity?,
    private val appointment: AppointmentEntity?,
    private val carDetails: CarDetailEntity?,
    private val branch: BranchEntity?,
    private val useCase: InspectionDetailsUseCase,
    private val elbeVo: ElbeVoEntity?
) : suspend () -> OverviewScreenData {
    override suspend fun invoke(): OverviewScreenData {
        val inspectionNotNull = checkNotNull(inspection) { "No data found" }
        val appointmentNotNull = checkNotNull(appointment) { "No data found" }
        val carDetailsNotNull = checkNotNull(carDetails) { "No data found" }
        val branchNotNull = checkNotNull(branch) { "No data found" }
        // For stock number N, make A, model B, subtype C and build year Y, the title is "N - A B C
        // Y". The date is empty when the lead time is absent or unparseable, and the user name
        // keeps its middle space even when both names are missing. The image is the last
        // FRONT_LEFT entry, and the appointment's VAT wins over the branch's.
        val info = CarInfoViewData(
            id = inspectionNotNull.id,
            title = "${
                inspectionNotNull.stockNumber
            } - ${carDetailsNotNull.make} ${carDetailsNotNull.model} ${carDetailsNotNull.subType} ${carDetailsNotNull.buildYear}",
            date = inspectionNotNull.leadCreatedTime?.let { dateString ->
                useCase.dateParser.parseDate(0, dateString)?.let { date -> useCase.dateParser.primaryFormat.format(date) }
            } ?: "",
            statusEnum = EvaluationStatus.entries.find { it.name == inspectionNotNull.inspectionStatus } ?: error(""),
            inspectionStatus = useCase.inspectionStatusMapper.fromName(inspectionNotNull.inspectionStatus)
                ?.statusTranslationKey ?: "",
            username = "${appointmentNotNull.inspectionUser?.firstName ?: ""} ${appointmentNotNull.inspectionUser?.lastName ?: ""}",
            branchName = branchNotNull.branchName,
            imageUrl = elbeVo?.elbeVo?.findLast { it.area == VehicleImageArea.FRONT_LEFT.name }?.url,
            vat = appointmentNotNull.vat ?: branchNotNull.vat,
            vatTypeEnum = VatType.entries.find { it.name == appointmentNotNull.vatType }
        )
        // The status name must exist in both EvaluationStatus and CaseStatus, and a name found
        // only in the first still fails here.
        return OverviewScreenData(
            statusEnum = inspectionNotNull.inspectionStatus.let { CaseStatus.entries.find { s -> s.name == it } ?: error("") },
            info = info
        )
    }
}
