/*
 * Koin definition that builds a PhotoListMapper with no arguments, using nothing from the scope.
 */
package app.di20

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import vo.PhotoListMapper
import org.koin.core.scope.Scope as Scope2

val layoutDefinition: Function2<Scope2, ParametersHolder, PhotoListMapper> = { s, p ->
        PhotoListMapper()
    }
