package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.core.parameter.ParametersDefinition

/** The view model's lazily built definition parameters. */
typealias ParamsLazy = ParametersDefinition
