/*
 * Defers a call to ParameterListFactory.of with the callee and the stored arguments spread as
 * varargs.
 */
package app.overview

import app.graphql.ParameterListFactory
import app.util3.EvaluationParams

class SpreadInvokeLambda(val callee: EvaluationParams, val args: Array<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        return ParameterListFactory.of(this.callee, *this.args)
    }
}
