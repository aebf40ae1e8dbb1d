package stubs.server

import android.content.Context
import android.provider.Settings
import app.user.data.TokenPair
import app.user.data.UserRole
import app.user.data.UserService
import app.user.data.UserStore
import org.koin.core.Koin

/** The session a merchant's login leaves in the app (the start test goes through the login screens): a new user of this server. */
fun BackendServer.signInMerchant(koin: Koin): Store.User {
    val user = store.addUser("ada@dealer.example", "secret")
    val tokens = store.tokensFor(user)
    koin.get<UserStore>().apply {
        email = user.username
        uuid = user.uuid
        clientType = UserRole.MERCHANT
    }
    // the main activity's onboarding tracks the device by its id, which Robolectric leaves unset
    Settings.Secure.putString(koin.get<Context>().contentResolver, Settings.Secure.ANDROID_ID, "device-${user.id}")
    koin.get<UserService>().scheduleRefresh(TokenPair(tokens["access_token"] as String, tokens["refresh_token"] as String), user.id, true)
    return user
}
