package app.di24

import app.docs.DocumentStorage
import app.documents.CacheDocumentUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds CacheDocumentUseCase over DocumentStorage, resolved by type on each call.
 */
val SettingsBindingSingleton: b_2.(a_2) -> CacheDocumentUseCase = {
    CacheDocumentUseCase(a(null, DocumentStorage::class, null))
}
