/*
 * Runs LqaErrorInterceptor in an OkHttp client whose second interceptor answers each call with a
 * fixed code and JSON body, so no gateway is reached. Each test subscribes a TestObserver to a
 * BehaviorSubject before calling, then checks which AccessStatus values the interceptor pushed
 * into it. A 403 must report a status, a GraphQL access error must report one too, and the body
 * must still read back whole. A CreateVideo operation and a 200 with a non-JSON body must push
 * nothing.
 */
package app.network.interceptors

import io.reactivex.subjects.BehaviorSubject
import lqa.status.AccessStatus
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class LqaErrorInterceptorTest {

    /** Answers every call with the given code and body, in place of the gateway. */
    private fun client(channel: BehaviorSubject<AccessStatus>, code: Int, body: String) = OkHttpClient.Builder()
        .addInterceptor(LqaErrorInterceptor(channel))
        .addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        })
        .build()

    /**
     * Sends one request with the operation name in the Apollo header, which the second test
     * varies, and reads the body after the interceptor has run.
     */
    private fun call(channel: BehaviorSubject<AccessStatus>, code: Int, body: String, operation: String): String =
        client(channel, code, body).newCall(
            Request.Builder().url("https://gateway.example/graphql").header("X-APOLLO-OPERATION-NAME", operation).build()
        ).execute().body!!.string()

    @Test
    fun forbiddenAndGraphQlAccessErrorsReachTheChannelAndTheBodyStaysReadable() {
        val channel = BehaviorSubject.create<AccessStatus>()
        // Subscribing before the call records every status pushed during it, in order.
        val statuses = channel.test()
        val body = """{"errors":[{"message":"ACCESS_DENIED_USER_BANNED"},{"message":"other"}]}"""

        // The body comes back unchanged, so any read of it inside the interceptor must leave it
        // consumable for the caller.
        assertEquals(body, call(channel, 403, body, "FetchInspections"))

        // The 403 status comes first, then the banned status from the first error message; the
        // message "other" adds nothing.
        statuses.assertValues(AccessStatus.USER_WITHOUT_ROLE, AccessStatus.BANNED)
    }

    @Test
    fun videoUploadsAndUnknownErrorsLeaveTheChannelAlone() {
        val channel = BehaviorSubject.create<AccessStatus>()
        val statuses = channel.test()

        // A 403 on the CreateVideo operation, with an unrecognised message, must not report a
        // status.
        call(channel, 403, """{"errors":[{"message":"something else"}]}""", "CreateVideo")
        // A 200 whose body is not JSON must pass through without throwing or pushing a status.
        call(channel, 200, "not json", "FetchInspections")

        statuses.assertNoValues()
    }
}
