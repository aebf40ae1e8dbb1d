package inspection.results

import app.di.modules4.InspectionListStatus
import app.vehicle.CarFragment
import app.vehicle.CustomerFragment
import app.vehicle.InspectionDetailsFragment
import app.vehicle.MetaEvaluationFragment
import app.vehicle.MetaFragment
import app.vehicle.VehicleFragment
import app.vehicle.VehicleImageFragment
import app.vehicle.VehicleModelFragment
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData as DeclaredCarInfoData

/*
 * CarInfoMapper reads the inspection details' fragments and builds its CarInfoData under other names than the
 * generated fragments and CarInfoData declare: each wrapper's fragment is `fragment`, the branch's name
 * `branchName`, the evaluation meta `evaluationFragment`; the user's full name is CarInfoData's user name, the
 * front-left image its car image, the inspection's source its evaluation type, the stock number its stock number,
 * the list status its UI status and the lead age its days since created.
 */

internal val InspectionDetailsFragment.Car.fragment: CarFragment get() = carFragment

internal val InspectionDetailsFragment.Customer.fragment: CustomerFragment get() = customerFragment

internal val InspectionDetailsFragment.Branch.branchName: String get() = name

internal val VehicleFragment.Model.fragment: VehicleModelFragment get() = vehicleModelFragment

internal val VehicleFragment.Image.fragment: VehicleImageFragment get() = vehicleImageFragment

internal val MetaFragment.Evaluation.evaluationFragment: MetaEvaluationFragment get() = metaEvaluationFragment

internal fun CarInfoData(
    inspectionId: Int,
    carTitle: String,
    userFullName: String,
    userImgUrl: String,
    carStatus: String?,
    source: String,
    branchName: String?,
    carStockNo: String?,
    inspectionListStatus: InspectionListStatus?,
    lastUpdated: String?,
    leadage: String,
    vat: Double?,
    vatType: String?
): DeclaredCarInfoData = DeclaredCarInfoData(
    inspectionId = inspectionId,
    carTitle = carTitle,
    lastUpdated = lastUpdated,
    userName = userFullName,
    carImage = userImgUrl,
    carStatus = carStatus,
    branchName = branchName,
    inspectionUIStatus = inspectionListStatus,
    evaluationType = source,
    daySinceCreated = leadage,
    stockNumber = carStockNo,
    vat = vat,
    vatType = vatType
)
