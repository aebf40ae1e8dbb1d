/*
 * Builds the app.invoice DocumentRepository, a different type from the app.docs and app.modules
 * types of that name, from four scope lookups.
 */
package app.di24

import app.data.db.EntityUpdater
import app.docs.DocumentStorage
import app.docs.FileMerger
import app.invoice.DocumentRepository
import app.invoice.JsonDateUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is fetched by class with no qualifier or parameters, in constructor order.
 */
val UseCaseFactoryBindingSingleton: Scope.(ParametersHolder) -> DocumentRepository = {
    DocumentRepository(
        get(DocumentStorage::class, null, null),
        get(EntityUpdater::class, null, null),
        get(JsonDateUtils::class, null, null),
        get(FileMerger::class, null, null)
    )
}
