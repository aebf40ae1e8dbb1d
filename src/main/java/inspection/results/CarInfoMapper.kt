/*
 * Turns a fetched inspection's details into a CarInfoData in two passes. The first pass fills the
 * fields directly from the fragment. The second copies the result and recomputes the UI status
 * only for verified inspections. The injected mappers convert list status, dates and auction
 * status, and the caller's branch VAT is the fallback when the car has no usable rate.
 */
package inspection.results

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import app.vehicle.InspectionDetailsFragment
import java.util.Date
import kotlin.math.ceil
import app.di.modules4.DateParser
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import vehicle.ImageArea

class CarInfoMapper(
    private val inspectionStatusMapper: InspectionStatusMapper,
    private val dateFormatter: DateParser,
    private val auctionStatusMapper: StatusMapper
) {
    /**
     * branchVat is used only when the car's VAT rate is missing or does not parse as a number.
     */
    fun toCarInfoData(data: InspectionDetailsFragment, branchVat: Double?): CarInfoData {
        // A missing or unparsable change time leaves lastUpdated empty. Lead age is measured
        // against the current clock, so 25 hours since creation gives 2.
        val carInfoData = CarInfoData(
            inspectionId = data.inspectionId,
            carTitle = data.car.fragment.stockNumber.let { stockNumber ->
                val modelName = data.vehicle?.vehicleFragment?.model?.fragment?.let { modelFragment ->
                    StringBuilder().apply {
                        modelFragment.make?.let { make ->
                            append("$make ")
                        }
                        modelFragment.model?.let { model ->
                            append("$model ")
                        }
                        modelFragment.subModel?.let { subModel ->
                            append("$subModel ")
                        }
                        // Keeps the text before the first dash, so a year-first date yields its
                        // year. A missing build date appends nothing.
                        append(modelFragment.buildDate?.split("-")?.let { it.firstOrNull() } ?: "")
                    }.toString()
                }

                "%s - %s".format(stockNumber, modelName ?: "")
            },
            userFullName = (data.customer.fragment.firstName + " " + data.customer.fragment.lastName),
            userImgUrl = (data.vehicle?.vehicleFragment?.images?.map {
                // The last FRONT_LEFT image wins. No match or no vehicle gives an empty URL.
                it.fragment
            })?.lastOrNull { it.area == ImageArea.FRONT_LEFT }?.absoluteUrl ?: "",
            carStatus = data.status.rawValue,
            source = data.sourceType.name,
            branchName = data.branch.branchName,
            carStockNo = data.car.fragment.stockNumber,
            inspectionListStatus = inspectionStatusMapper.fromName(data.status.rawValue),
            lastUpdated = dateFormatter.parseDate(
                0,
                data.lastChangedTime ?: ""
            )?.let { dateFormatter.germanDateFormat.format(it) } ?: "",
            // Days since the lead was created, rounded up.
            leadage = dateFormatter.parseDate(
                0,
                data.leadCreatedTime
            )?.let { (ceil((Date().time - it.time) / (1000.0 * 60 * 60 * 24))).toInt() }
                .toString(),
            // The car's own VAT rate takes precedence over the branch VAT.
            vat = data.car.fragment.state?.carStateFragment?.properties?.carPropertiesFragment?.vat?.rate?.toDoubleOrNull() ?: branchVat,
            vatType = data.meta?.metaFragment?.evaluation?.evaluationFragment?.vatType?.rawValue
        )
        // copy keeps every other field and replaces only inspectionUIStatus.
        return carInfoData.copy(
            // Verified inspections take their UI status from the counter offer or car state and the auction type.
            inspectionUIStatus = if (carInfoData.carStatus == EvaluationStatus.VERIFIED.name) {
                val carState = data.car.fragment.state?.carStateFragment
                // Passes the counter-offer status when there is one, otherwise the car's own
                // status, together with the auction type. A null result keeps the existing UI
                // status.
                auctionStatusMapper.statusFromNames(
                    carState?.properties?.let {
                        it.carPropertiesFragment.counterOffer?.counterOfferFragment?.status?.rawValue
                            ?: it.carPropertiesFragment.status?.rawValue
                    },
                    carState?.auctionType?.rawValue
                ) ?: carInfoData.inspectionUIStatus
            } else {
                carInfoData.inspectionUIStatus
            }
        )

    }
}
