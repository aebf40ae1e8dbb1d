package app.di25

import android.content.Context
import android.content.SharedPreferences
/* not yet in the build: the classes these definitions call are not in yet
import app.usecase.SuspendFunction2
import app.user.Placeholder
import app.user.data.AuthMarker
*/
import evaluation2.InspectionTypeDataSource
import evaluation2.InspectionTypeFetcher
import app.user.UserSessionStore
import app.user.data.UserStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModule {

    val appModule = module {
        // Each single is created once per Koin context and shared.
        /* not yet in the build: the classes these definitions call are not in yet
        single<AuthMarker> { app.user.data.AuctionRunningAction(get()) }
        */
        // The user store keeps its values in the "account" preferences below.
        single<UserStore> { UserSessionStore(get(named("account"))) }
        single<InspectionTypeDataSource> { app.user.GsonInspectionTypesRepository(get(), get(), get()) }
        /* not yet in the build: the classes these definitions call are not in yet
        single<Placeholder> { app.user.data.AcceptBidDialog(get()) }
        */

        // Named "account" so it resolves apart from any other SharedPreferences binding;
        // MODE_PRIVATE keeps the file readable only by this app.
        single<SharedPreferences>(named("account")) {
            androidContext().getSharedPreferences("account", Context.MODE_PRIVATE)
        }

        // Retrieval must pass the same qualifier string, or Koin finds no definition.
        single<InspectionTypeFetcher>(named("NAME_USER_INSPECTION_TYPES_USE_CASE")) { app.user.ApolloInspectionTypesFetcher(get(), get(), get()) }
    }
}
