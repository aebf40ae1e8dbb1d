package app.di24

import app.data.db.EntityUpdater
import app.docs.DocumentStorage
import app.invoice.DocumentEntityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DocumentEntityRepository; DocumentStorage goes first, then EntityUpdater, matching
 * constructor order.
 */
val UseCaseBindingSingleton: Scope.(ParametersHolder) -> DocumentEntityRepository = {
    DocumentEntityRepository(get(DocumentStorage::class, null, null), get(EntityUpdater::class, null, null))
}
