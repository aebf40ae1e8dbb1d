/*
 * Koin definition that wraps the WorkManager resolved from the scope in a TortaTecScheduler, so a
 * WorkManager definition must be reachable from that scope.
 */
package app.di20

import tortatec.TortaTecScheduler
import kotlin.Function2
import androidx.work.WorkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val channelDefinition: Function2<Scope2, ParametersHolder, TortaTecScheduler> = { s,
                                                                                       p ->
        TortaTecScheduler(s.get(clazz = WorkManager::class))
    }
