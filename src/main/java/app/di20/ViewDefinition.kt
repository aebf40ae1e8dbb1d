package app.di20

import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import vo.PhotoListMapper
import scope.Scope2

/**
 * Takes no dependencies, so each call returns an independent mapper.
 */
val layoutDefinition: Function2<Scope2, ParametersHolder, PhotoListMapper> = { s, p ->
        PhotoListMapper()
    }
