/*
 * Koin definition that builds a JsonParserProvider around a TrackerConfig whose two arguments are
 * both resolved from the scope by type inference, so their types come from TrackerConfig's
 * constructor.
 */
package app.di20

import app.inspection10.JsonParserProvider
import trackerinjection.TrackerConfig
import java.util.concurrent.Executor
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val mixerDefinition: Function2<Scope2, ParametersHolder, JsonParserProvider> = { s,
                                                                                           p ->
        JsonParserProvider(TrackerConfig(s.get(), s.get()))
    }
