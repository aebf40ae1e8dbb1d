package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import org.koin.core.definition.Definition

/**
 * Koin definition lambda that constructs an AccidentReducer when it is resolved.
 */
val accidentReducerBinding: Definition<AccidentReducer> = {
    AccidentReducer()
}
