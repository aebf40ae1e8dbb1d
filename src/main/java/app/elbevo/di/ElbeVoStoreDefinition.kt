package app.elbevo.di

import app.elbevo.data.ElbeVoSaveDataMapper

internal object ElbeVoStoreDefinition : Function2<yi0.b_2, vi0.a_2, ElbeVoSaveDataMapper> {
    override fun invoke(singleInstanceFactory: yi0.b_2, parametersHolder: vi0.a_2): ElbeVoSaveDataMapper {
        // Builds a save mapper with no dependencies; its registration makes it a single.
        return ElbeVoSaveDataMapper()
    }
}
