/*
 * Counts one user's inspections by status through the counters source that AppModule defines, in a
 * Koin application built for this test. That application is given an Apollo client, which a token
 * fetched beforehand over plain OkHttp authorises against the local stub. The Koin application is
 * not started globally, so tearDown closes it by hand, together with the server.
 */
package app.counter.data

import app.di11.AppModule
import app.network.interceptors.BackendUrlInterceptor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import ff.CountersSource
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/**
 * The evaluation counters by status, as di11's AppModule builds their source, count the server's inspections by raw
 * status, with the archived ones under ARCHIVED only.
 */
@RunWith(RobolectricTestRunner::class)
class CounterRemoteDataSourceTest {

    /**
     * A field initializer, so each test instance starts its own server, and tearDown closes it.
     */
    private val server = BackendServer().start()
    /**
     * Nullable, so tearDown skips closing it if the test failed before the Koin application was
     * built.
     */
    private var koin: KoinApplication? = null

    @After
    fun tearDown() {
        koin?.close()
        server.close()
    }

    @Test
    fun countersCountInspectionsByStatusAndArchivedApart() = runBlocking {
        val user = server.store.addUser("eva@example.com", "secret")
        val branch = server.store.addBranch("Berlin")
        server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")
        server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")
        // The third inspection is marked archived. It is counted under ARCHIVED only, which leaves
        // UNFINISHED at 2.
        server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")["archived"] = true
        // The token request and the Apollo calls both go through this client and its interceptor.
        val client = OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()
        // A password-grant form with the user's credentials. The access_token is read from the
        // JSON reply, and use closes the response.
        val token = client.newCall(Request.Builder().url("https://api.inspection.example/v1/auth/oauth/token")
            .post(FormBody.Builder().add("username", "eva@example.com").add("password", "secret")
                .add("grant_type", "password").add("client_id", "merchant").build()).build())
            .execute().use { (Gson().fromJson(it.body!!.string(), Map::class.java))["access_token"] }
        val apollo = ApolloClient.Builder().serverUrl("https://api.gateway.example/v1/pav3-gateway")
            .okHttpClient(client).addHttpHeader("Authorization", "Bearer $token").build()
        // The extra module provides the Apollo client as a single, for AppModule's definitions to
        // get from the graph.
        val app = koinApplication { modules(AppModule, module { single { apollo } }) }
        koin = app

        val counters = app.koin.get<CountersSource>().getCounters().counters

        // The three inspections split as 2 UNFINISHED and 1 ARCHIVED, and no other status appears.
        assertEquals(mapOf("UNFINISHED" to 2, "ARCHIVED" to 1), counters)
    }
}
