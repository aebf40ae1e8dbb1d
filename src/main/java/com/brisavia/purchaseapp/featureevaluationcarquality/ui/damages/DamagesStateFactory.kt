package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

// Factory definition that creates a new state mapper for each request
val damagesStateFactory: yi0.b_2.(vi0.a_2) -> DamagesStateMapper = {
    DamagesStateMapper()
}
