/*
 * Pairs overview params with an inspection source type.
 */
package app.feature.overview

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

data class ProgressDataFactoryParams(
    val overviewParams: OverviewParams,
    val sourceType: InspectionSourceType
) {
    /**
     * Replaces the generated string with a fixed format that lists both fields.
     */
    override fun toString(): String {
        return "ProgressDataFactoryPrams(overviewParams=$overviewParams, sourceType=$sourceType)"
    }
}
