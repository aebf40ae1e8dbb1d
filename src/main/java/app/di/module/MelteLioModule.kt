/*
 * Binds a singleton SoldDataSource backed by EntityUpdater. It also binds a named use case that
 * consumes it.
 */
package app.di.module

import app.data.db.EntityUpdater
import app.sold.SoldDataSource
import app.usecase.SuspendFunction2
import app.progress2.ProgressRepositoryImpl
import app.progress2.ProgressUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val melteLioModule = module {
    single<SoldDataSource> {
        ProgressRepositoryImpl(
            get<EntityUpdater>()
        )
    }
    // Callers must request this exact qualifier, because the type alone is ambiguous.
    single<SuspendFunction2<*, *>>(named("VOLVO_CAR_SOLD_USE_CASE")) {
        ProgressUseCase(get<SoldDataSource>())
    }
}
