/*
 * Koin definition that builds a SyncDispatcher from the scope's DatabaseSyncManager;
 * reportDefinition and promiseDefinition also request a SyncDispatcher from the scope.
 */
package app.di20

import app.data.db.DatabaseSyncManager
import app.inspection10.SyncDispatcher
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val repositoryDefinition: Function2<Scope2, ParametersHolder, SyncDispatcher> = { s,
                                                                                          p ->
        SyncDispatcher(s.get(clazz = DatabaseSyncManager::class))
    }
