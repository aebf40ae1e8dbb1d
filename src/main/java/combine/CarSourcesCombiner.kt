package combine

import app.car.model.CarEntity
import app.di.modules4.ActionLabelInput
import app.evaluation.sync.CarInfoRepositoryImpl
import app.galvalio.GalvaLioEntity
import app.inspection.model.InspectionEntity
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import com.brisavia.purchaseapp.featureevaluation.api.GalvaLioStatus
import io.reactivex.functions.Function4
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The car info of the overview's car-info repository (app.evaluation.sync.CarInfoRepositoryImpl) from the four rows it
 * reads together for an inspection: the stored car (its auction type and label), the guaranteed price, the inspection
 * (stock number, status, evaluation type, dates) and the car details (the title: make, model, sub-model and build year,
 * as the PI overview's InspectionDetailsBuilder writes it, the blank ones left out). Dates are shown as
 * the repository's date parser's first format, dd.MM.yyyy (one parse at a time); a status the evaluation does not know gets no style.
 */
class CarSourcesCombiner(
    private val repository: CarInfoRepositoryImpl
) : Function4<CarEntity, GalvaLioEntity, InspectionEntity, CarDetailEntity, CarInfoData> {

    override fun apply(car: CarEntity, galvaLio: GalvaLioEntity, inspection: InspectionEntity, carDetail: CarDetailEntity): CarInfoData {
        val status = inspection.inspectionStatus
        val evaluationStatus = EvaluationStatus.values().firstOrNull { it.name == status }
        val auctionType = car.carItem?.carState?.auctionType
        return CarInfoData(
            inspectionId = inspection.id,
            carTitle = listOfNotNull(carDetail.make, carDetail.model, carDetail.subType, carDetail.buildYear).filter { it.isNotBlank() }.joinToString(" "),
            lastUpdated = displayDate(inspection.lastChangedTime),
            carStatus = status,
            dateCreated = displayDate(inspection.leadCreatedTime),
            inspectionUIStatus = repository.inspectionStatusMapper.fromName(status),
            auctionType = EvaAuctionType.values().firstOrNull { it.name == auctionType },
            evaluationType = inspection.sourceType,
            stockNumber = inspection.stockNumber,
            gpStatus = GalvaLioStatus.values().firstOrNull { it.name == galvaLio.status },
            galvaLio = galvaLio.galvaLio,
            auctionLabelIcon = evaluationStatus?.let { repository.actionLabelMapper.map(ActionLabelInput(it, auctionType)) }
        )
    }

    // The repository's date parser is the app's one DateParser, whose SimpleDateFormats are not thread-safe: two loads
    // of the car info at once (each on its own worker) would garble each other's dates or fail and end as a retry.
    private fun displayDate(date: String?): String? =
        date?.let { synchronized(repository.dataMapper) { repository.dataMapper.parseDate(0, it) } }?.let { SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(it) }
}
