package app.di24

import app.data.db.EntityUpdater
import app.docs.DocumentStorage
import app.docs.FileMerger
import app.invoice.DocumentRepository
import app.invoice.JsonDateUtils
import vi0.a_2
import yi0.b_2

/**
 * Builds the app.invoice DocumentRepository, a separate type from the app.docs and app.modules
 * ones, from four dependencies resolved in constructor order.
 */
val UseCaseFactoryBindingSingleton: b_2.(a_2) -> DocumentRepository = {
    DocumentRepository(
        a(null, DocumentStorage::class, null),
        a(null, EntityUpdater::class, null),
        a(null, JsonDateUtils::class, null),
        a(null, FileMerger::class, null)
    )
}
