package app.di24

import app.docs.DocumentRepository
import app.documents.AddSolveNoUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds AddSolveNoUseCase over the app.docs DocumentRepository, resolved by type.
 */
val ClientBindingSingleton: b_2.(a_2) -> AddSolveNoUseCase = {
    AddSolveNoUseCase(a(null, DocumentRepository::class, null))
}
