/*
 * Builds its own KoinApplication, not the global one, from the app's appModule and
 * inspectionParserModule plus stubs for the reporter, sync listener and country name resolver. The
 * test sets up a user, branch and inspection with a VIN on a stub server and gets a token with a
 * password grant over OkHttp. It then queries InspectionQuery through Apollo with that token as a
 * bearer header. The mapper runs on a single-thread executor, and the test checks the returned
 * CarDetailEntity and the rows in two DAOs. tearDown closes Koin, the executor and the server.
 */
package app.inspection2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.domain.ReporterHolder
import app.language.LanguageLocalRepository
import app.language.LanguageRepositoryImpl
import app.language.SystemLanguageRepository
import app.network.interceptors.BackendUrlInterceptor
import app.sync4.SyncListener
import app.sync4.SyncParams
import app.util3.CountryNameResolver
import app.util3.ExceptionReporter
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/**
 * An inspection fetched with the app's InspectionQuery is mapped by TortaTecMapper, as the app's
 * Koin modules build it, into the local database's rows and the entities it hands on for sync.
 */
@RunWith(RobolectricTestRunner::class)
class TortaTecMapperTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which tearDown
     * closes.
     */
    private val server = BackendServer().start()
    /**
     * The token request and Apollo share this client, so both pass through BackendUrlInterceptor.
     */
    private val client = OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()
    /**
     * A single thread, so the mapping and the later reads run one after another.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Nullable so tearDown still works if the test fails before the graph is built.
     */
    private var koin: KoinApplication? = null

    @After
    fun tearDown() {
        koin?.close()
        io.shutdown()
        server.close()
    }

    @Test
    fun fetchedInspectionIsStoredAndMappedToItsEntities() = runBlocking {
        server.store.addUser("eva@example.com", "secret")
        val branch = server.store.addBranch("Berlin")
        // single() holds because exactly one user was added above.
        val id = server.store.createInspection(server.store.users.values.single(), branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        server.store.update(server.store.inspection(id), "vehicle.identifiers", mapOf("vin" to "WVWZZZ1JZXW000001"))
        // A form-encoded password grant; the access_token value from the JSON reply becomes the
        // bearer token.
        val token = client.newCall(Request.Builder().url("https://api.inspection.example/v1/auth/oauth/token")
            .post(FormBody.Builder().add("username", "eva@example.com").add("password", "secret")
                .add("grant_type", "password").add("client_id", "merchant").build()).build())
            .execute().use { (Gson().fromJson(it.body!!.string(), Map::class.java))["access_token"] }
        // The Authorization header is added to every request this client sends.
        val apollo = ApolloClient.Builder().serverUrl("https://api.gateway.example/v1/pav3-gateway")
            .okHttpClient(client).addHttpHeader("Authorization", "Bearer $token").build()
        // execute() suspends, which is why the test body runs inside runBlocking.
        val data = apollo.query(InspectionQuery(id, true, false)).execute().data!!

        val context = ApplicationProvider.getApplicationContext<Context>()
        // koinApplication does not register globally, so this graph stays separate from any other
        // and is closed in tearDown.
        val app = koinApplication {
            androidContext(context)
            modules(app.data.db.appModule, inspectionParserModule, module {
                single { ReporterHolder(ExceptionReporter()) }
                // A no-op listener that ignores every sync result.
                single<SyncListener> { object : SyncListener { override fun onResult(params: SyncParams) = Unit } }
                // Backed by a private SharedPreferences file, since mode 0 is MODE_PRIVATE.
                single { CountryNameResolver(LanguageRepositoryImpl(LanguageLocalRepository(context.getSharedPreferences("t", 0)),
                    BehaviorSubject.create(), SystemLanguageRepository())) }
            })
        }
        koin = app
        val mapper = app.koin.get<TortaTecMapper>()
        // The "dbLocal" qualifier selects the database whose DAOs are read below.
        val database = app.koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))

        // Room refuses the main thread, as the app's repositories never write there
        val entities = io.submit<List<Any>> {
            // Arguments: user 7L, the inspection id, the details fragment, and the mandatory
            // equipment groups, or null when the response has none.
            mapper.mapToEntities(7L, id, data.inspection!!.inspectionDetailsFragment, data.getMandatoryEquipment?.map { it.equipmentGroupFragment }, persist = false)
        }.get()

        assertEquals("WVWZZZ1JZXW000001", entities.filterIsInstance<CarDetailEntity>().single().vin)
        // Both reads run in one task on the worker; getByIdSuspend is a suspend function, so it is
        // wrapped in runBlocking there.
        val stored = io.submit<Pair<String, String>> {
            runBlocking { database.inspectionDao().getByIdSuspend(id, 7L).stockNumber } to
                database.appointmentDao().findAppointmentById(id).car.vin
        }.get()
        // The expected stock number is "SN" followed by the inspection id, so id 12 would give
        // "SN12".
        assertEquals("SN$id" to "WVWZZZ1JZXW000001", stored)
        database.close()
    }
}
