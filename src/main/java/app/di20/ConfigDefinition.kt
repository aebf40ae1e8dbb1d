/*
 * Koin definition that builds a ReservedHolder with no constructor arguments; scope and parameters
 * are unused.
 */
package app.di20

import vo.ReservedHolder
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val optionsDefinition: Function2<Scope2, ParametersHolder, ReservedHolder> = { s, p ->
        ReservedHolder()
    }
