package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.core.parameter.ParametersDefinition

/**
 * The parameter source that CarDetailsAdditionalInfoKoinResolverParameterized hands to Koin: it builds the
 * parameters (the inspection id) when the tracker is resolved.
 */
typealias InspectionIdLazy = ParametersDefinition
