package app.di24

import app.docs.DocumentRepository
import app.invoice.JsonDateUtils
import app.documents.ObserveDocumentUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds ObserveDocumentUseCase; JsonDateUtils comes first, then the app.docs DocumentRepository.
 */
val RepositoryBindingSingleton: b_2.(a_2) -> ObserveDocumentUseCase = {
    ObserveDocumentUseCase(a(null, JsonDateUtils::class, null), a(null, DocumentRepository::class, null))
}
