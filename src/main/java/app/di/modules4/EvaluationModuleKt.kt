/*
 * Builds the evaluation Koin module by applying EvaluationModuleDefinition to a fresh module.
 */
package app.di.modules4

import org.koin.dsl.module

internal val evaluationModule = module(moduleDeclaration = EvaluationModuleDefinition)
