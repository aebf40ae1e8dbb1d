package app.di

import app.data.db.EntityUpdater
import app.language.LanguageRepository
import app.lorlabex.CountryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The user's country and locale for the car-data queries (RepositoryModules' CountryRepository single). */
object CountryRepositoryDefinition : Function2<Scope, ParametersHolder, CountryRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryRepository =
        CountryRepository(scope.get<EntityUpdater>(), scope.get<LanguageRepository>())
}
