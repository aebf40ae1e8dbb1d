package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import vi0.a_2
import yi0.b_2

/**
 * Both arguments are ignored; every call builds a new mapper.
 */
internal val ViewStateMapperFactory: (b_2, a_2) -> EvaluationFiltersViewStateMapper = { _, _ ->
    EvaluationFiltersViewStateMapper()
}
