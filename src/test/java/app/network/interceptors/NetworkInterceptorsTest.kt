/*
 * Tests AuthorizationInterceptor and TokenRefreshInterceptor inside a real OkHttpClient whose last
 * interceptor, Server, records each request and answers from a lambda. Session is a UserService
 * fake: getUserAgent returns its current token, getSessionId returns the value the refresh form
 * must carry, scheduleRefresh records the new pair and expiry and swaps the token, and subscribing
 * openChannel's Completable sets closed. The retry test's server lambda reads Session.refreshed,
 * so the answer to a request changes once a refresh has run.
 */
package app.network.interceptors

import app.user.data.TokenPair
import app.user.data.UserRole
import app.user.data.UserService
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import network.UploadRequestTag
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorsTest {

    private class Session(var token: String?, private val role: UserRole) : UserService {
        /**
         * Null until scheduleRefresh runs; the retry test's server switches from 401 to 200 on it.
         */
        var refreshed: Pair<TokenPair, Long>? = null
        /**
         * Becomes true only when the Completable from openChannel is subscribed, which the
         * failed-refresh test takes as the logout.
         */
        var closed = false
        override fun openChannel(tag: String) = Completable.fromAction { closed = true }
        override fun scheduleRefresh(tokenPair: TokenPair, expires: Long, markLoggedIn: Boolean) {
            // Swapping the token here changes what getUserAgent returns on later calls.
            refreshed = tokenPair to expires; token = tokenPair.accessToken
        }
        override fun clearCache() = Unit
        override fun getPreferences(): Observable<Any> = Observable.empty()
        override fun getSettingsAt(value: Int) = Completable.complete()
        override fun setSessionToken(newState: String) = Unit
        /**
         * The role the refresh test expects to find lower-cased in the token form.
         */
        override fun getRole() = role
        override fun getAnalytics(): BehaviorSubject<Boolean> = BehaviorSubject.create()
        override fun getNetworkStatus(): Observable<Long> = Observable.empty()
        override fun getCurrentTime() = 0L
        /**
         * The value the refresh test looks for in the token request's form.
         */
        override fun getSessionId() = "refresh-1"
        /**
         * Returns the current token, so it follows each refresh.
         */
        override fun getUserAgent() = token
    }

    /** Answers in place of the server: [answer] gives the code and body for each request it sees. */
    private class Server(val answer: (Request) -> Pair<Int, String>) : Interceptor {
        /**
         * Requests in the order they reach the end of the chain, after every earlier interceptor
         * has changed them.
         */
        val seen = mutableListOf<Request>()
        override fun intercept(chain: Interceptor.Chain): Response {
            seen += chain.request()
            val (code, body) = answer(chain.request())
            // OkHttp's Response.Builder needs a message, so an empty one is set.
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }
    }

    /**
     * use closes the response after the body is read; the result pairs the code with the body
     * text.
     */
    private fun call(client: OkHttpClient, request: Request) = client.newCall(request).execute().use { it.code to it.body!!.string() }

    @Test
    fun authorizationAddsKeyAndBearerOnlyWhereAsked() {
        val server = Server { 200 to "" }
        // AuthorizationInterceptor sits before Server, so Server records the rewritten requests.
        val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(Session("tok", UserRole.MERCHANT))).addInterceptor(server).build()

        call(client, Request.Builder().url("https://api.dalritro.example/graphql").build())
        // The UploadRequestTag tag marks the request as an upload, which must not get the wa_key
        // parameter.
        call(client, Request.Builder().url("https://upload.example/v1/video").tag(UploadRequestTag::class.java, UploadRequestTag).build())
        call(client, Request.Builder().url("https://other.example/x").build())

        // Destructures the three recorded requests in send order.
        val (purchase, upload, other) = server.seen
        // The dalritro host gets the wa_key parameter and a Bearer header built from Session's
        // token.
        assertEquals("YOUR_WA_KEY", purchase.url.queryParameter("wa_key"))
        assertEquals("Bearer tok", purchase.header("Authorization"))
        assertNull(upload.url.queryParameter("wa_key"))
        assertNull(other.header("Authorization"))
    }

    @Test
    fun unauthorizedCallRefreshesTokensWithTheRoleAsClientAndRetries() {
        val session = Session("old", UserRole.MERCHANT)
        // The token path gets a new pair; every other path gets 401 until refreshed is set, then
        // 200.
        val server = Server { request ->
            when {
                request.url.encodedPath.endsWith("oauth/token") -> 200 to """{"refresh_token":"r2","access_token":"a2","user_id":7}"""
                session.refreshed == null -> 401 to "expired"
                else -> 200 to "ok"
            }
        }
        val client = OkHttpClient.Builder().addInterceptor(TokenRefreshInterceptor(session, Gson())).addInterceptor(server).build()

        // The caller sees only the retried 200, never the first 401.
        assertEquals(200 to "ok", call(client, Request.Builder().url("https://api.dalritro.example/graphql").build()))
        // TokenPair takes the access token first; user_id 7 arrives as the Long passed to
        // scheduleRefresh.
        assertEquals(TokenPair("a2", "r2") to 7L, session.refreshed)
        // seen[0] is the first 401 call, seen[1] the token request and seen[2] the retry; the
        // token request's body is written out to read its form fields.
        val form = Buffer().also { server.seen[1].body!!.writeTo(it) }.readUtf8()
        assertTrue(server.seen[1].body is MultipartBody)
        // The form must hold the role, lower-cased, and the session id "refresh-1".
        assertTrue(form.contains("merchant") && form.contains("refresh-1"))
    }

    @Test
    fun failedRefreshLogsOutAndKeepsTheUnauthorizedAnswer() {
        val session = Session("old", UserRole.ADMIN)
        // The token path fails with 400 and every other path stays 401.
        val server = Server { request -> if (request.url.encodedPath.endsWith("oauth/token")) 400 to "" else 401 to "expired" }
        val client = OkHttpClient.Builder().addInterceptor(TokenRefreshInterceptor(session, Gson())).addInterceptor(server).build()

        // After a failed refresh the original 401 and its body reach the caller unchanged.
        assertEquals(401 to "expired", call(client, Request.Builder().url("https://api.dalritro.example/graphql").build()))
        // closed proves openChannel's Completable was subscribed; refreshed stays null because
        // scheduleRefresh never ran.
        assertTrue(session.closed)
        assertNull(session.refreshed)
    }
}
