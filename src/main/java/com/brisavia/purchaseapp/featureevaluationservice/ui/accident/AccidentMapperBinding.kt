package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import org.koin.core.definition.Definition

/**
 * Koin definition lambda that constructs the AccidentDataMapper when it is resolved.
 */
val accidentMapperBinding: Definition<AccidentDataMapper> = {
    AccidentDataMapper()
}
