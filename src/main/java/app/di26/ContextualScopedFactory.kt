/*
 * Koin definition that builds a LogFileWriter from the Koin Android context. Its formatter is
 * resolved from the scope by its parameter type.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import lb.LogFileWriter
import kotlin.jvm.functions.Function2

object ContextualScopedFactory : Function2<Scope, ParametersHolder, LogFileWriter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LogFileWriter = LogFileWriter(
        context = p1.androidContext(),
        formatter = p1.get(),
    )
}
