/*
 * Pairs an inspection status with car info data and gives them value equality: two instances are
 * equal only when both fields are equal.
 */
package app.report.action

import app.carinfo5.CarInfoViewData
import app.status.CaseStatus

class OverviewScreenData(val inspectionStatus: CaseStatus, val carInfoData: CarInfoViewData) {
    override fun toString(): String {
        return "OverviewScreenData(inspectionStatus=$inspectionStatus, carInfoData=$carInfoData)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OverviewScreenData -> false
            this.inspectionStatus != other.inspectionStatus -> false
            else -> this.carInfoData == other.carInfoData
        }
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, as status hash times 31 plus car info hash, so equal objects
        // always hash alike.
        return (inspectionStatus.hashCode() * 31) + carInfoData.hashCode()
    }
}
