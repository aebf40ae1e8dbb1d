package app.di24

import app.docs.DocumentRepository
import app.documents.DocumentListUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds DocumentListUseCase over the app.docs DocumentRepository, resolved by type.
 */
val DaoBindingSingleton: b_2.(a_2) -> DocumentListUseCase = {
    DocumentListUseCase(a(null, DocumentRepository::class, null))
}
