package modules

import evaluation.EvaluationDefaults

/**
 * The step the compiled service page module (featureevaluationservice/ui/service/ModuleDefinition.kt) takes before it
 * registers its definitions; the module reads nothing back from it, so it prepares nothing.
 */
object ModuleSetup {
    fun prepare(defaults: EvaluationDefaults) = Unit
}
