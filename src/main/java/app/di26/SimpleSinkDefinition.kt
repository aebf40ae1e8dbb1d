/*
 * Koin definition that returns a new RecordSink with no dependencies, ignoring both the scope and
 * the parameters.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.util3.RecordSink
import kotlin.jvm.functions.Function2

object SimpleSinkDefinition :
    Function2<Scope, ParametersHolder, RecordSink> {

    override fun invoke(
        p1: Scope, p2: ParametersHolder,
    ): RecordSink = RecordSink()
}
