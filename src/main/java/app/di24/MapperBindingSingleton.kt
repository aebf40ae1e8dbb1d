package app.di24

import app.docs.DocumentRepository
import app.documents.CreatePdfUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds CreatePdfUseCase over the app.docs DocumentRepository, resolved by type.
 */
val MapperBindingSingleton: b_2.(a_2) -> CreatePdfUseCase = {
    CreatePdfUseCase(a(null, DocumentRepository::class, null))
}
