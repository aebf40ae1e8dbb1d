/*
 * Builds an app.invoice DocumentEntityRepository from what a returns for DocumentStorage and
 * EntityUpdater, passed in that order.
 */
package app.di24

import app.data.db.EntityUpdater
import app.docs.DocumentStorage
import app.invoice.DocumentEntityRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

val UseCaseBindingSingleton: b_2.(a_2) -> DocumentEntityRepository = {
    DocumentEntityRepository(a(null, DocumentStorage::class, null), a(null, EntityUpdater::class, null))
}
