package app.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The start-inspection navigation's subscribe use case, under the name that BranchesModule registers it by. */
internal val StartInspectionNavSubscribeDefinition = StartInspectionNavFetchDefinition

/**
 * The start-inspection navigation's store, its subscription ("StartInspectionNavSubscribe") and its send ("StartInspectionNavSend"), as BranchesModule
 * registers them, for the screens that follow the navigation outside the new-inspection flow (the car details host);
 * BranchesModule itself waits on the branches' classes.
 */
val startInspectionNavModule = module {
    single<StartInspectionNavRepository> { StartInspectionNavRepositoryDefinition(this, it) }
    single<ObservableUseCase<*, *>>(named("StartInspectionNavSubscribe")) { StartInspectionNavSubscribeDefinition(this, it) }
    // the send that a screen starts an inspection through (the licence plate page's duplicate, "view existing")
    single<ExecutorTask<*>>(named("StartInspectionNavSend")) { StartInspectionNavSaveDefinition(this, it) }
}
