package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.form.AccidentFormBinder
import org.koin.core.definition.Definition

/**
 * Koin definition lambda that constructs a new AccidentFormBinder when it is resolved.
 */
val accidentStoreBinding: Definition<AccidentFormBinder> = {
    AccidentFormBinder()
}
