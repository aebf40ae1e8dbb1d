package app.elbevo.di

import app.elbevo.data.ElbeVoGetDataMapper

internal object ElbeVoRepositoryDefinition : Function2<yi0.b_2, vi0.a_2, ElbeVoGetDataMapper> {
    override fun invoke(singleInstanceFactory: yi0.b_2, parametersHolder: vi0.a_2): ElbeVoGetDataMapper {
        // Builds a get mapper with no dependencies; its registration makes it a single.
        return ElbeVoGetDataMapper()
    }
}
