package cardata

import app.auction.flow.MelteLioLocalRepository
import app.auction.flow.MelteLioMapper
import app.di13.WishlistStoreFactory
import app.wishlist.WishlistDataSource
import org.koin.dsl.module

/**
 * The sold car's data (what app.di13.CarDataModuleHolder, out of the build, declares in Koin's compiled form): the stored
 * inspection's sold-car source over the local database and the gateway, its mapper, and the sold-car use case.
 */
object CarDataModule {
    val carDataModule = module {
        single<WishlistDataSource> { MelteLioLocalRepository(get(), get(), get()) }
        factory { MelteLioMapper() }
        single(definition = WishlistStoreFactory)
    }
}
