package di3

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams
import norsario.NorsaRioNavigator
import daltator.HostDataRepository
import daltator.HostSubsectionsProvider
import daltator.LoadSectionItemsTask
import daltator.SectionItemsFactory
import daltator.SectionNavigator
import daltator.UpdateSectionTask
import java.util.concurrent.Executor
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        // Registered as the NorsaRioNavigator interface, so consumers get it by that type rather
        // than by HostDataRepository.
        single<NorsaRioNavigator> {
            HostDataRepository(get(SectionItemsFactory::class))
        }

        // instance based on Qualifier and its NorsaRioNavigator instance
        single<ExecutorTask<NorsaRioNavParams>>(named("NorsaRioNavUseCase")) {
            // Resolves the navigator bound above, which is the HostDataRepository instance.
            UpdateSectionTask(get(Executor::class), get(NorsaRioNavigator::class))
        }

        // instance based on Qualifier and its NorsaRioNavigator instance
        single<ObservableUseCase<NorsaRioNavParams, NorsaRioDataState>>(named("NorsaRioSubscribeUseCase")) {
            LoadSectionItemsTask(get(Executor::class), get(NorsaRioNavigator::class))
        }

        // Takes sectionId as a Koin injection parameter. The qualifier strings must match the
        // named definitions exactly.
        factory {
            (sectionId: Int) ->
            SectionNavigator(sectionId, get(), get(named("NorsaRioNavUseCase")), get(named("OverviewItemSendResultPi")))
        }

        single {
            HostSubsectionsProvider()
        }

        // Depends on the HostSubsectionsProvider single, so both share one provider instance.
        single {
            SectionItemsFactory(get(HostSubsectionsProvider::class))
        }
    }
}
