package app.di24

import app.docs.DocumentRepository
import app.documents.AddSolveNoImagesUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds AddSolveNoImagesUseCase over the app.docs DocumentRepository, resolved by type.
 */
val ServiceBindingSingleton: b_2.(a_2) -> AddSolveNoImagesUseCase = {
    AddSolveNoImagesUseCase(a(null, DocumentRepository::class, null))
}
