package app.checkout

import app.di.modules4.InspectionSourceTypeMapper
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

/** The stored inspection's source type name as the checkout types' data source maps it. */
fun InspectionSourceTypeMapper.map(sourceType: String?): InspectionSourceType = fromName(sourceType)
