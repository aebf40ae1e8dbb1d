/*
 * Koin definition that ignores its scope and parameters and builds a new CameraStateNames on each
 * call.
 */
package app.di.modules4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CarInstanceFactory = { _: Scope, _: ParametersHolder -> CameraStateNames() }
