/*
 * Zero-argument function that builds a parameter list from the held EvaluationParams again each
 * time it is invoked.
 */
package app.di7

import app.graphql.ParameterListFactory
import app.util3.EvaluationParams

class SessionProviderLambda(private val owner: EvaluationParams) : Function0<Any> {

    override fun invoke(): Any {
        return ParameterListFactory.of(owner)
    }
}
