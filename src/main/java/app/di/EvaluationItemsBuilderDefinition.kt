/*
 * Supplies a dependency-free EvaluationItemsBuilder; CarDetailsModule registers it as a singleton,
 * so the container reuses the first instance it builds.
 */
package app.di

import app.evaluation3.EvaluationItemsBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EvaluationItemsBuilderDefinition : Function2<Scope, ParametersHolder, EvaluationItemsBuilder> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EvaluationItemsBuilder {
        return EvaluationItemsBuilder()
    }
}
