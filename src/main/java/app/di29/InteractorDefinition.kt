package app.di29

import app.data.db.EntityUpdater
import app.talrador.TalraDorStore
import app.talrador.TalraDorStoreProvider
import location.update.UpdateLocationRepository
import vi0.a_2
import yi0.b_2

/**
 * Resolves the client, both instant offer store types and the entity updater from the scope; each
 * must be registered or resolution fails.
 */
object InteractorDefinition : (b_2, a_2) -> UpdateLocationRepository {

    override fun invoke(scope: b_2, holder: a_2): UpdateLocationRepository =
        UpdateLocationRepository(
            client = scope.a(null, k8.b_2::class, null),
            talraDorStore = scope.a(null, TalraDorStore::class, null),
            talraDorStoreProvider = scope.a(null, TalraDorStoreProvider::class, null),
            entityUpdater = scope.a(null, EntityUpdater::class, null),
        )
}
