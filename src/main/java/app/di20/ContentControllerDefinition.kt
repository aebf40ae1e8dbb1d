/*
 * Koin definition that builds a VideoServiceHolder around the VideoServiceComponents resolved from
 * the scope; the passed parameters are ignored.
 */
package app.di20

import kotlin.Function2
import videoupload.VideoServiceComponents
import videoupload.VideoServiceHolder
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

val contentControllerDefinition: Function2<Scope2, ParametersHolder, VideoServiceHolder> = { s, p ->
        VideoServiceHolder(s.get(clazz = VideoServiceComponents::class))
    }
