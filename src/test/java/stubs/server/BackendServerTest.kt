/*
 * Runs an in-process BackendServer and talks to it through an OkHttp client that carries the app's
 * BackendUrlInterceptor, so requests to the example hosts are answered by this server. The tests
 * cover OAuth token grants, the GraphQL gateway (through raw JSON posts and through Apollo with
 * the app's generated operations), image upload, config and translations. JUnit builds a new
 * instance for each test method, so each test starts with its own server, one branch and one user,
 * and tearDown closes that server. Tests seed state directly through server.store (inspections,
 * properties, bids) and then check both the GraphQL replies and the store's own records.
 */
package stubs.server

import app.domain.codes.InspectionStatus
import app.domain.codes.InspectionsQuery
import app.inspection2.AcceptSpecificBidMutation
import app.inspection2.AcceptTopBidMutation
import app.inspection2.CheckBeforeSubmitVinQuery
import app.inspection2.ConvertPiToEvaInspectionMutation
import app.inspection2.EvaReRunAuctionMutation
import app.inspection2.GetExpectedPriceOptionsQuery
import app.inspection2.InspectionCarStatusQuery
import app.inspection2.PiSubmitVinMutation
import app.inspection2.StopAuctionMutation
import app.inspection2.SubmitToPriviVioMutation
import app.inspection2.EvaSubmitToAuctionMutation
import app.inspection2.InspectionQuery
import app.inspection2.UpdateInspectionMutation
import app.inspection2.VolvoJaldeBexMutation
import app.graphql.InspectionsListQuery
import app.domain.ConfigResponse
import app.mainscreen.UserBranchesQuery
import app.network.interceptors.BackendUrlInterceptor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicle.AcceptBidInput
import vehicle.AuctionType
import vehicle.Auto1AuctionInput
import vehicle.CarStatus
import vehicle.CustomerSalutation
import vehicle.ElectricCarDetailsInput
import vehicle.EvaluationType2
import vehicle.MetaGardeRaInput
import vehicle.MsiAdditionalDataInput
import vehicle.MsiOtherInfoInput
import vehicle.PurchaseInput
import vehicle.SellerType
import vehicle.ServiceBookInput
import vehicle.SubmitSellerInfoInput
import vehicle.SubmitToAuctionInput

/** Under Robolectric like the app's other tests: Apollo's Android runtime must not meet android.* outside the sandbox. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class BackendServerTest {

    /**
     * The server starts in the field initializer, so the store exists before the branch and user
     * below are added to it.
     */
    private val server = BackendServer().start()
    /**
     * This client is shared by every raw call and every Apollo client built in apollo(), so all
     * traffic passes through the same interceptor.
     */
    private val client = OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()
    /**
     * The branch comes back as a map; its "id" entry is used as a GraphQL variable and as the
     * branch argument of createInspection.
     */
    private val branch = server.store.addBranch("Berlin")

    /**
     * Initializers run in textual order, so the server and the branch already exist here; login()
     * depends on these exact credentials.
     */
    init {
        server.store.addUser("eva@example.com", "secret")
    }

    @After
    fun tearDown() = server.close()

    /**
     * Executes the request synchronously and returns the status code with the JSON body parsed by
     * Gson. A body that is not a JSON object yields an empty map instead of a cast failure.
     * Because the target type is Any, Gson reads every JSON number as a Double, so an id of 1
     * comes back as 1.0.
     */
    private fun call(request: Request): Pair<Int, Map<String, Any?>> = client.newCall(request).execute().use {
        it.code to (Gson().fromJson(it.body!!.string(), Any::class.java) as? Map<String, Any?> ?: emptyMap())
    }

    /**
     * Posts the given pairs as a form-encoded body to the token endpoint; both the password grant
     * and the refresh grant go through here.
     */
    private fun token(vararg fields: Pair<String, String>) = call(Request.Builder()
        .url("https://api.inspection.example/v1/auth/oauth/token")
        .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build())

    /**
     * Only the body map is kept; callers read access_token and refresh_token from it.
     */
    private fun login() = token("username" to "eva@example.com", "password" to "secret", "grant_type" to "password",
        "client_id" to "merchant").second

    /**
     * Sends {query, variables} as JSON. The Authorization header is added only for a non-null
     * token, which lets a test send an anonymous request.
     */
    private fun graphql(token: String?, query: String, variables: Map<String, Any?> = emptyMap()) = call(Request.Builder()
        .url("https://api.gateway.example/v1/pav3-gateway")
        .apply { if (token != null) header("Authorization", "Bearer $token") }
        .post(Gson().toJson(mapOf("query" to query, "variables" to variables)).toRequestBody("application/json".toMediaType())).build())

    @Test
    fun inspectionCreatedBySignedInUserIsUpdatedListedAndSubmitted() {
        // Creates a walk-in inspection through a raw GraphQL call, renames its customer, submits
        // it to direct auction, reads it back through Apollo, and finally sells it at the top bid.
        val token = login()["access_token"] as String
        val created = graphql(token, "mutation C(\$c: EvteNixInput!, \$b: Int!) { createWalkinInspection(customer: \$c, branch: \$b) { inspectionId status } }",
            mapOf("c" to mapOf("firstName" to "Ada"), "b" to branch["id"])).second
        val id = ((created["data"] as Map<String, Any?>)["createWalkinInspection"] as Map<String, Any?>)["inspectionId"]
        graphql(token, "mutation U(\$i: Int!, \$c: EvteNixInput!) { updateEvteNix(inspectionId: \$i, customer: \$c) { inspectionId } }",
            mapOf("i" to id, "c" to mapOf("firstName" to "Grace")))
        // An empty object is passed as data; only the inspection id identifies what is submitted.
        graphql(token, "mutation S(\$i: Int!) { evaSubmitToDirectAuction(inspectionId: \$i, data: {}) { inspectionId } }", mapOf("i" to id))

        // single() also asserts that the list holds exactly this one inspection.
        val listed = runBlocking { apollo(token).query(InspectionsListQuery(InspectionsQuery())).execute() }
        val inspection = listed.data!!.inspectionsV2.inspections.single().inspectionFragment
        assertEquals(id, inspection.inspectionId.toDouble())
        assertEquals(InspectionStatus.WAITING_PRICE, inspection.status)
        assertEquals("Grace", inspection.customer.firstName)
        // The app-facing status is WAITING_PRICE while the store's own properties record
        // AUCTION_RUNNING; the test checks both views of the same submit.
        assertEquals("AUCTION_RUNNING", server.store.properties(server.store.inspection(inspection.inspectionId))["status"])

        // The 9000 bid is written straight into the store, so it is the top bid when
        // evaLAcceptTopBid runs.
        server.store.bid((id as Number).toInt(), "Buyer", 9000)
        // The reply map is stringified and searched. Gson prints the amount as 9000.0, and
        // "amount=9000.0" still contains "amount=9000".
        val sold = graphql(token, "mutation A(\$i: Int!) { evaAcceptTopBid(inspectionId: \$i, data: {}) { car { state { properties { status soldPrice { amount } } } } } }",
            mapOf("i" to id)).second.toString()
        assertTrue(sold, sold.contains("status=SOLD") && sold.contains("amount=9000"))
    }

    @Test
    fun flaggedSectionsOfTheUpdateMutationAreStoredAndTheInspectionIsThenSubmitted() = runBlocking {
        val token = login()["access_token"]
        // createInspection takes a user, a branch id, a source type and a status. Its map is read
        // from the store directly, so inspectionId is an Int here, not a Double.
        val id = server.store.createInspection(server.store.users.values.single(), branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // Every section off, as the app's syncer starts it; two sections are then switched on.
        val mutation = UpdateInspectionMutation(SubmitSellerInfoInput(id, CustomerSalutation.MR, "", "", "", SellerType.PRIVATE,
            Optional.Absent), false, id, emptyList(), false, true, Optional.Present(123456), true, "", false, emptyList(), false,
            MsiAdditionalDataInput(), false, emptyList(), false, "Scratch on the door", true, emptyList(), false, Optional.Absent,
            emptyList(), false, emptyList(), false, false, emptyList(), false, emptyList(), MetaGardeRaInput(), false, Optional.Absent,
            false, false, MsiOtherInfoInput(), false, false, emptyList(), false, emptyList(), ServiceBookInput(), false, false, "",
            false, false, false, ElectricCarDetailsInput())

        // The assertions expect data back for the mileage and other-note sections, and null for
        // submitSellerInfo and msiReplaceDamages.
        val data = apollo(token).mutation(mutation).execute().data!!
        val details = data.submitMileage!!.inspectionDetailsFragment
        assertEquals(id, details.inspectionId)
        assertEquals(123456, details.vehicle!!.vehicleFragment.condition!!.vehicleConditionFragment.mileage)
        assertEquals("Scratch on the door", data.submitOtherNote!!.meta!!.evaluation!!.otherNote)
        assertNull(data.submitSellerInfo)
        assertNull(data.msiReplaceDamages)
        // This confirms the note was persisted in the store under meta.evaluation.otherNote, not
        // merely echoed back in the reply.
        assertEquals("Scratch on the door", ((server.store.inspection(id)["meta"] as Map<String, Any?>)["evaluation"] as Map<String, Any?>)["otherNote"])

        // Submits at 9000; the status must become WAITING_PRICE and the mileage stored by the
        // earlier mutation must survive the submit.
        val submitted = apollo(token).mutation(EvaSubmitToAuctionMutation(id, SubmitToAuctionInput(Optional.Absent, 9000, true)))
            .execute().data!!.evaSubmitToAuction.inspectionDetails
        assertEquals("WAITING_PRICE", submitted.status.name)
        assertEquals(123456, submitted.vehicle!!.vehicleFragment.condition!!.vehicleConditionFragment.mileage)

        server.store.bid(id, "Buyer", 9500)
        // The 9500 bid, placed only in the store, must appear as the top bid's offer when the
        // inspection is read back.
        val read = apollo(token).query(InspectionQuery(id, true, false)).execute().data!!.inspection!!.inspectionDetailsFragment
        assertEquals(9500, read.car.carFragment.state!!.carStateFragment.topBid!!.carTopBidFragment.offer)
    }

    @Test
    fun vinCheckNamesTheInspectionThatAlreadyHasTheVin() = runBlocking {
        // One inspection already holds the VIN, so checking that VIN in the same branch reports it
        // as an UNFINISHED duplicate and names that inspection. A VIN differing only in its last
        // character is OK and has no related inspection.
        val token = login()["access_token"]
        val other = server.store.createInspection(server.store.users.values.single(), branch["id"], "MSI_APP", "UNFINISHED")
        // update writes the map at the dotted path into the inspection; here it receives the map
        // returned by createInspection.
        server.store.update(other, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1JZXW000001"))
        val taken = apollo(token).query(CheckBeforeSubmitVinQuery("WVWZZZ1JZXW000001", branch["id"] as Int, EvaluationType2.MSI_APP))
            .execute().data!!.checkBeforeSubmitVin.actionCheckResultFragment
        assertEquals("DUPLICATED_VIN_UNFINISHED", taken.vinStatus.name)
        assertEquals(other["inspectionId"], taken.relatedInspection!!.inspectionDetailsFragment.inspectionId)
        val free = apollo(token).query(CheckBeforeSubmitVinQuery("WVWZZZ1JZXW000002", branch["id"] as Int, EvaluationType2.MSI_APP))
            .execute().data!!.checkBeforeSubmitVin.actionCheckResultFragment
        assertEquals("OK", free.vinStatus.name)
        assertNull(free.relatedInspection)
    }

    @Test
    fun stoppedAuctionIsRerunAtTheNewPriceUntilTheLimit() = runBlocking {
        val apollo = apollo(login()["access_token"])
        val id = server.store.createInspection(server.store.users.values.single(), branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // A rerunLimit of 1 allows exactly one rerun, so the second EvaReRunAuctionMutation below
        // must fail.
        server.store.update(server.store.inspection(id), "car.state.properties", mapOf("status" to "AUCTION_RUNNING", "rerunLimit" to 1))
        // This helper re-runs the status query on every call, so each assertion sees the server's
        // current state.
        fun properties() = runBlocking { apollo.query(InspectionCarStatusQuery(id)).execute() }.data!!.inspection!!
            .inspectionCarFragment.car.carFragment.state!!.carStateFragment.properties!!.carPropertiesFragment

        server.store.bid(id, "Buyer", 7500)
        apollo.mutation(StopAuctionMutation(id)).execute()
        assertEquals(CarStatus.AUCTION_ENDED, properties().status)
        // After stopping with a top bid of 7500, the suggested price is expected to equal that
        // bid.
        val options = apollo.query(GetExpectedPriceOptionsQuery(id, AuctionType.ZRT_24H_AUCTION)).execute()
            .data!!.getExpectedPriceOptions!!.expectedPriceOptionsFragment
        assertEquals(7500, options.suggestedPrice.suggestedPriceFragment.price!!.priceFragment.amount)
        // The rerun at 8000 with terms accepted sets the auction running again and makes 8000 the
        // expected price, which uses up the single allowed rerun.
        apollo.mutation(EvaReRunAuctionMutation(id, Auto1AuctionInput(8000, termsAccepted = Optional.Present(true)))).execute()
        assertEquals(CarStatus.AUCTION_RUNNING, properties().status)
        assertEquals(8000, properties().expectedPrice!!.priceFragment.amount)
        val again = apollo.mutation(EvaReRunAuctionMutation(id, Auto1AuctionInput(7000))).execute()
        // The refusal comes back as a GraphQL error in the response, not as an exception from
        // execute.
        assertEquals("RERUN_LIMIT_EXHAUSTED", again.errors!!.single().message)
    }

    @Test
    fun piInspectionStartedByVinIsPricedAndConvertedByStockNumber() = runBlocking {
        val apollo = apollo(login()["access_token"])
        // An inspection started by VIN is created in PI_UNFINISHED status and given a stock
        // number, which the conversion below uses.
        val created = apollo.mutation(PiSubmitVinMutation("WVWZZZ1JZXW000003", Optional.Present(branch["id"] as Int)))
            .execute().data!!.piSubmitVin!!.inspectionDetailsFragment
        assertEquals("PI_UNFINISHED", created.status.name)
        // This inspection is made directly in the store without going through piSubmitVin, and
        // submitting it is refused with INCOMPLETE_INSPECTION; the inspection started by VIN goes
        // on to WAITING_PRICE.
        val bare = server.store.createInspection(server.store.users.values.single(), branch["id"], "PI_APP", "PI_UNFINISHED")
        assertEquals("INCOMPLETE_INSPECTION", apollo.mutation(SubmitToPriviVioMutation(bare["inspectionId"] as Int)).execute().errors!!.single().message)
        assertEquals("WAITING_PRICE", apollo.mutation(SubmitToPriviVioMutation(created.inspectionId)).execute()
            .data!!.submitToPriviVio.inspectionDetails.status.name)

        // Converting by stock number keeps the same inspectionId and switches the source type to
        // MSI_APP.
        val converted = apollo.mutation(ConvertPiToEvaInspectionMutation(created.car.carFragment.stockNumber!!)).execute()
            .data!!.piConvertInspectionToFullEva.inspectionDetailsFragment
        assertEquals(created.inspectionId, converted.inspectionId)
        assertEquals("MSI_APP", converted.sourceType.name)
    }

    @Test
    fun carIsSoldAtTheAcceptedBidOrAtTheOfferedPurchasePrice() = runBlocking {
        val apollo = apollo(login()["access_token"])
        val user = server.store.users.values.single()
        // Each call makes a fresh running auction with bids of 8000 and 9000 from different
        // bidders, so accepting the top bid and accepting a specific bid give different prices.
        fun auctioned() = (server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int).also {
            server.store.update(server.store.inspection(it), "car.state.properties", mapOf("status" to "AUCTION_RUNNING"))
            server.store.bid(it, "Lower", 8000)
            server.store.bid(it, "Buyer", 9000)
        }
        val topAccepted = auctioned()
        // Accepting the top bid sells at 9000, the highest of the two bids.
        val accepted = apollo.mutation(AcceptTopBidMutation(topAccepted, AcceptBidInput("top"))).execute()
            .data!!.evaAcceptTopBid.inspectionDetailsFragment.car.carFragment.state!!.carStateFragment.properties!!.carPropertiesFragment
        assertEquals(CarStatus.SOLD, accepted.status)
        assertEquals(9000, accepted.soldPrice!!.priceFragment.amount)
        val specific = auctioned()
        // The test relies on first() being the 8000 bid, the first one placed, and passes its key
        // to accept that bid instead of the top one.
        val lower = ((server.store.inspection(specific)["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["bids"] as List<Map<String, Any?>>
        val chosen = apollo.mutation(AcceptSpecificBidMutation(specific, AcceptBidInput(lower.first()["key"] as String))).execute()
            .data!!.evaAcceptSpecificBid.inspectionDetailsFragment.car.carFragment.state!!.carStateFragment.properties!!.carPropertiesFragment
        assertEquals(8000, chosen.soldPrice!!.priceFragment.amount)

        // This inspection has no auction or bids; the purchase sets the sold price from
        // PurchaseInput, here 12000.
        val bought = server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        val purchase = apollo.mutation(VolvoJaldeBexMutation(bought, PurchaseInput(12000))).execute()
            .data!!.evaPurchase.inspectionDetailsFragment.car.carFragment.state!!.carStateFragment.properties!!.carPropertiesFragment
        assertEquals(12000, purchase.soldPrice!!.priceFragment.amount)
    }

    @Test
    fun badCredentialsAreRefusedAndRefreshReplacesTheTokens() {
        // A wrong password yields an error field of invalid_grant in the token response body.
        assertEquals("invalid_grant", token("username" to "eva@example.com", "password" to "wrong", "grant_type" to "password",
            "client_id" to "merchant").second["error"])

        val first = login()
        // The refresh succeeds with 200. After it, the old access token is answered with 401 and
        // the new one with 200, and a second refresh with the same refresh token is refused with
        // 400.
        val refreshed = token("refresh_token" to first["refresh_token"] as String, "grant_type" to "refresh_token", "client_id" to "merchant")
        assertEquals(200, refreshed.first)
        assertEquals(401, graphql(first["access_token"] as String, "{ userBranches { id } }").first)
        assertEquals(200, graphql(refreshed.second["access_token"] as String, "{ userBranches { id } }").first)
        assertEquals(400, token("refresh_token" to first["refresh_token"] as String, "grant_type" to "refresh_token", "client_id" to "merchant").first)
    }

    /**
     * Every client built here sends the given token as a Bearer header on each request.
     */
    private fun apollo(token: Any?) = ApolloClient.Builder().serverUrl("https://api.gateway.example/v1/pav3-gateway")
        .okHttpClient(client).addHttpHeader("Authorization", "Bearer $token").build()

    @Test
    fun appOperationRunsThroughApolloOnlyWithAToken() = runBlocking {
        // With a token, the query returns the single branch added at construction.
        val branches = apollo(login()["access_token"]).query(UserBranchesQuery()).execute()
        assertEquals("Berlin", branches.data!!.userBranches.single().name)
        // Apollo turns the 401 reply into an ApolloHttpException, which runCatching captures so
        // its status code can be checked.
        val refused = runCatching { ApolloClient.Builder().serverUrl("https://api.gateway.example/v1/pav3-gateway")
            .okHttpClient(client).build().query(UserBranchesQuery()).execute() }
        assertEquals(401, (refused.exceptionOrNull() as ApolloHttpException).statusCode)
    }

    @Test
    fun operationTheSchemaLacksGivesAnError() {
        // The mutation names a field outside the schema; only the presence of an errors entry is
        // asserted, not the HTTP status.
        val reply = graphql(login()["access_token"] as String, "mutation { launchRocket { id } }").second
        assertNotNull(reply["errors"])
    }

    @Test
    fun uploadIsStoredAndReadBack() {
        // A multipart form with a "part" field and a three-byte JPEG file; the reply's wkda.url is
        // then fetched with the same client and must return those exact bytes.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("part", "front")
            .addFormDataPart("file", "image.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpg".toMediaType())).build()
        val reply = call(Request.Builder().url("https://api.vehicle-purchase.example/v1.1/car/SN1/image").post(body).build()).second
        val url = (reply["wkda"] as Map<String, Any?>)["url"] as String
        client.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(listOf<Byte>(1, 2, 3), it.body!!.bytes().toList()) }
    }

    @Test
    fun configAndTranslationsComeFromTheStore() {
        // The store's config map is changed directly; the config endpoint serves it as a
        // ConfigResponse, and a field left unset, such as serviceNumberSupport.en, reads as an
        // empty string.
        server.store.config["minSupportedVersion"] = 4300
        // This translation's updatedAt of 1_000 falls before the since filter, so only
        // login_title, added with the default updatedAt, appears in the expected reply; %2B
        // encodes the plus sign of the offset.
        server.store.addTranslation("inspection", "de", "old", "Alt", updatedAt = 1_000)
        server.store.addTranslation("inspection", "de", "login_title", "Anmelden")
        val config = client.newCall(Request.Builder().url("https://api.inspection.example/v1/config/app_android_inspection-production.json").build())
            .execute().use { Gson().fromJson(it.body!!.string(), ConfigResponse::class.java) }
        assertEquals(4300, config.minSupportedVersion)
        assertEquals("", config.serviceNumberSupport.en)
        client.newCall(Request.Builder().url("https://api.example/v1/country/inspection/de?since=2020-01-01T00:00:00.000%2B0000").build())
            .execute().use { assertEquals("""[{"content":"Anmelden","translation_key":{"name":"login_title"}}]""", it.body!!.string()) }
    }
}
