package app.injection2

import app.search4.SearchUseCase

/**
 * Needs only AppDispatchers, resolved without a qualifier.
 */
internal object SearchUseCaseFactory : (yi0.b_2, vi0.a_2) -> SearchUseCase {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): SearchUseCase = SearchUseCase(p1.a(null,
      app.domain.AppDispatchers::class, null))
}
