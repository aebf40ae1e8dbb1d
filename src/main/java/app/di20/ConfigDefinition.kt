package app.di20

import app.inspection10.ReservedHolder
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Takes nothing from the scope; each call makes a new holder.
 */
val optionsDefinition: Function2<Scope2, ParametersHolder, ReservedHolder> = { s, p ->
        ReservedHolder()
    }
