package app.di25

import android.content.Context
import android.content.SharedPreferences
import app.usecase.SuspendFunction2
import app.user.Placeholder
import app.user.data.AuthMarker
import app.user.data.UserStore
import evaluation2.InspectionTypeDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModule {

    val appModule = module {
        // Each single is created once per Koin context and shared.
        single<AuthMarker> { app.user.data.AuctionRunningAction(get()) }
        single<UserStore> { app.user.data.ViewModelFactory(get()) }
        single<InspectionTypeDataSource> { app.user.data.AdditionalInfoDao(get()) }
        single<Placeholder> { app.user.data.AcceptBidDialog(get()) }

        // Named "account" so it resolves apart from any other SharedPreferences binding;
        // MODE_PRIVATE keeps the file readable only by this app.
        single<SharedPreferences>(named("account")) {
            androidContext().getSharedPreferences("account", Context.MODE_PRIVATE)
        }

        // Retrieval must pass the same qualifier string, or Koin finds no definition.
        single<SuspendFunction2>(named("NAME_USER_INSPECTION_TYPES_USE_CASE")) { app.user.data.AdditionalInfoInteractor(get()) }
    }
}
