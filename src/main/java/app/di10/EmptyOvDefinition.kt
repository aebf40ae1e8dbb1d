/*
 * Registers one shared EvaluationSyncHelper, made without any injected dependencies.
 */
package app.di10

import app.evaluation.sync.EvaluationSyncHelper
import org.koin.dsl.module

val evaluationSyncHelperModule = module {
    single { EvaluationSyncHelper() }
}
