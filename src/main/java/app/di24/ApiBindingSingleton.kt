package app.di24

import app.docs.DocumentRepository
import app.documents.RemoveSolveNoImageUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds RemoveSolveNoImageUseCase over the app.docs DocumentRepository, resolved by type.
 */
val ApiBindingSingleton: b_2.(a_2) -> RemoveSolveNoImageUseCase = {
    RemoveSolveNoImageUseCase(a(null, DocumentRepository::class, null))
}
