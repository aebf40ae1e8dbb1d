/*
 * Starts one BackendServer for the class and asks the Koin-provided "MainActivityUseCase" whether
 * the session holds after a merchant signs in. The first check must return false and clear the
 * stored session id, and a second sign-in made after that check must pass. Koin is stopped after
 * each test so its global context does not outlive the test.
 */
package app.session.credentials

import app.domain.ObservableUseCase
import app.user.data.UserService
import com.brisavia.purchaseapp.PurchaseApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/** The start's login check (MainActivity's "MainActivityUseCase"): a session stored before the credentials' version is signed out once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CredentialStateRepositoryImplTest {
    companion object {
        /**
         * Shared by every test of the class: started before the first and closed after the last.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun anOldSessionIsSignedOutOnceAndANewOneStays() {
        val koin = GlobalContext.get()
        // Looked up by its type and the "MainActivityUseCase" qualifier.
        val check = koin.get<ObservableUseCase<Any?, Boolean>>(named("MainActivityUseCase"))
        server.signInMerchant(koin)

        // The first check after this sign-in signs the session out.
        assertEquals(false, check.executeObservable(null).blockingFirst())
        // Signing out empties the stored session id.
        assertTrue(koin.get<UserService>().getSessionId().isEmpty())

        // This sign-in happens after the check has run once, and the check keeps it.
        server.signInMerchant(koin)
        assertEquals(true, check.executeObservable(null).blockingFirst())
    }
}
