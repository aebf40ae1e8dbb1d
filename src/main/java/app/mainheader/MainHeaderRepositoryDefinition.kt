package app.mainheader

import app.header.MainHeaderRepository

/**
 * Builds a new repository on each call; the scope and parameters are not used.
 */
internal object MainHeaderRepositoryDefinition : (yi0.b_2, vi0.a_2) -> MainHeaderRepository {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2) = MainHeaderRepositoryImpl()
}
