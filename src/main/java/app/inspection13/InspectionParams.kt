package app.inspection13

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

/**
 * Four shapes of inspection input. Only VinMsiParams has a nullable inspection id, and only it is
 * a data class with value equality.
 */
sealed class InspectionParams {

    class EmptyParams : InspectionParams()

    class IdParams(val inspectionId: Int, val userId: Long) : InspectionParams()

    class VinParams(val inspectionId: Int, val userId: Long, val vin: String, val internalNumber: String?) : InspectionParams()

    data class VinMsiParams(val userId: Long, val vin: String, val internalNumber: String?, val branchId: Int, val customer: WalkingCustomer?, val inspectionId: Int?) : InspectionParams()
}
