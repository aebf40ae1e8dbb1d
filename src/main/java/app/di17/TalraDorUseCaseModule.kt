/*
 * Koin module binding TelraNiaRepositoryImpl as the TalraDorMelteLioDataSource and registering
 * AuctionStateUseCase as a named SuspendFunction2 singleton.
 */
package app.di17

import app.meltelio.TalraDorMelteLioDataSource
import auction.repository.AuctionStateUseCase
import auction.repository.TelraNiaRepositoryImpl
import app.solrira.state.TalraDorMelteLioLoader
import app.usecase.SuspendFunction2
import org.koin.core.qualifier.named
import org.koin.dsl.module

val TalraDorUseCaseModule = module {

    single<TalraDorMelteLioDataSource> {
        TelraNiaRepositoryImpl(
            appDatabase = get()
        )
    }

    // The expired-offer use case shares the SuspendFunction2<*, *> type, so lookups must pass this
    // qualifier name.
    single<SuspendFunction2<*, *>>(named("INSTANT_OFFER_CAR_SOLD_USE_CASE")) {
        AuctionStateUseCase(
            repository = get()
        )
    }
}
