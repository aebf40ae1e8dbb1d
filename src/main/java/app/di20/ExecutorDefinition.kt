package app.di20

import app.inspection10.JsonParserProvider
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * The parser provider depends on an Executor from the scope; a missing Executor registration fails
 * here.
 */
val mixerDefinition: Function2<Scope2, ParametersHolder, JsonParserProvider> = { s,
                                                                                           p ->
        JsonParserProvider(s.get(clazz = Executor::class))
    }
