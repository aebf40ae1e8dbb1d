package app.di8

import org.koin.dsl.ModuleDeclaration
import app.renvono.GalvaLioService

val searchModuleDeclaration: ModuleDeclaration = {
        // The repository is shared and exposed only through its data source interface
        single<GalvaLioService>(definition = SearchServiceFactory)
        factory(definition = SearchStateFactory)
        factory(definition = SearchHistoryFactory)
        factory(definition = SearchSourceFactory)
        factory(definition = SearchLocalFactory)
        factory(definition = SearchIndexFactory)
        factory(definition = ExecutorFactory)
    }
