package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

// Factory definition that creates a new state mapper for each request
val damagesStateFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> DamagesStateMapper = {
    DamagesStateMapper()
}
