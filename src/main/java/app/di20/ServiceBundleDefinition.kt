/*
 * Koin definition that builds VideoUploadDependencies from the scope's DatabaseSyncManager,
 * ExistingLocalMediaValidator and SyncDispatcher. They are passed by position, so their order must
 * match the constructor's parameter order.
 */
package app.di20

import app.data.db.DatabaseSyncManager
import app.inspection10.SyncDispatcher
import tortatec.validation.ExistingLocalMediaValidator
import kotlin.Function2
import videoupload.VideoUploadDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val promiseDefinition: Function2<Scope2, ParametersHolder, VideoUploadDependencies> = { s, p ->
        VideoUploadDependencies(
                s.get(clazz = DatabaseSyncManager::class),
                s.get(clazz = ExistingLocalMediaValidator::class),
                s.get(clazz = SyncDispatcher::class)
            )
    }
