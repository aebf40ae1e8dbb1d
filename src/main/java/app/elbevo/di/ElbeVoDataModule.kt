package app.elbevo.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.elbevo.ElbeVoRepository
import app.elbevo.data.ElbeVoGetDataMapper
import app.elbevo.data.ElbeVoSaveDataMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The definitions of ElbeVoModule.kt (written there under obfuscated Koin names) in Koin's DSL, over the same
 * definitions: the PI car pictures' repository and mappers as singles, the tracker, and the save and get use cases
 * under the names the page's view model asks for.
 */
val elbeVoDataModule = module {
    single<ElbeVoRepository> { ElbeVoControllerDefinition(this, it) }
    single { ElbeVoStoreDefinition(this, it) }
    single { ElbeVoRepositoryDefinition(this, it) }
    factory { ElbeVoSaveFactory(this, it) }
    single<ExecutorTask<*>>(named("elbeVoSaveUseCase")) { ElbeVoSingleDefinition(this, it) }
    single<ObservableUseCase<*, *>>(named("elbeVoGetUseCase")) { ElbeVoExecutorDefinition(this, it) }
}
