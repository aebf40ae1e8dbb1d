/*
 * Each invocation builds a parameter list from the held EvaluationParams via ParameterListFactory.
 */
package app.di7

import app.graphql.ParameterListFactory
import app.util3.EvaluationParams

class ScopedProvider(val source: EvaluationParams) : Function0<Any?> {
    override fun invoke(): Any? {
        return ParameterListFactory.of(source)
    }
}
