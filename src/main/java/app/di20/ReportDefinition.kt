/*
 * Koin definition that assembles ImageSyncComponents from three scope lookups:
 * DatabaseSyncManager, ImageFileValidator and SyncDispatcher. Each is requested by explicit class
 * rather than inferred from the named parameter it fills.
 */
package app.di20

import app.imagesync2.ImageSyncComponents
import app.inspection10.SyncDispatcher
import app.data.db.DatabaseSyncManager
import tortatec.validation.ImageFileValidator
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val reportDefinition: Function2<Scope2, ParametersHolder, ImageSyncComponents> = { s, p ->
        ImageSyncComponents(
            appDatabase = s.get(clazz = DatabaseSyncManager::class),
            mutationValidator = s.get(clazz = ImageFileValidator::class),
            localMediaManager = s.get(clazz = SyncDispatcher::class)
        )
    }
