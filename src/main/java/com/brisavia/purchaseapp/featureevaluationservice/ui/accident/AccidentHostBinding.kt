package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import org.koin.core.definition.Definition

/**
 * Koin definition lambda that constructs an AccidentHost when it is resolved.
 */
val accidentHostBinding: Definition<AccidentHost> = {
    AccidentHost()
}
