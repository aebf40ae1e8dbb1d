package com.brisavia.purchaseapp.rootmodulemain.ui

import app.domain.NetworkResult
import app.inspection11.InspectionItemFormatter
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.db.common.models.CarStatusType
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import ff.Evaluation
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import app.domain.NetworkState
import app.domain.ObservableUseCase
import app.domain.api.ConnectionState
import app.domain.api.ConnectionStateResult
import app.usecase.ParamSuspendProducer
import app.user.data.TokenPair
import app.user.data.UserRole
import app.user.data.UserService
import app.user.data.UserStore
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mainstate.MainState
import mainstate.MainStateParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The main screen's data, through the use cases that RootMainViewModel takes from the app's Koin graph: the drawer's
 * version, user and merchant score (MainUseCase), and the branches that the home start syncs (GetAndSaveBranchesUseCase)
 * and without which a new evaluation can't start (EvaluationUseCase), and the rows of the evaluations list (the start
 * screen of its inner graph, CarEvaluationsFragment), whose view model's definitions are not in yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class MainScreenTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    private val koin get() = GlobalContext.get()
    private lateinit var user: stubs.server.Store.User

    /** The session a login leaves: the user's data and tokens (the start test goes through the login screens). */
    @Before
    fun logIn() {
        user = server.store.addUser("ada@dealer.example", "secret")
        val tokens = server.store.tokensFor(user)
        koin.get<UserStore>().apply {
            email = user.username
            firstName = "Ada"
            lastName = "Lovelace"
            uuid = user.uuid
            clientType = UserRole.MERCHANT
        }
        koin.get<UserService>().scheduleRefresh(TokenPair(tokens["access_token"] as String, tokens["refresh_token"] as String), user.id, true)
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theDrawerGetsTheVersionTheUserAndTheMerchantScore() {
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val mainUseCase = koin.get<ParamSuspendProducer<MainStateParams, Flow<MainState>>>(named("MainUseCase"))

        val state = runBlocking { mainUseCase.produce(MainStateParams).first() }

        assertEquals("1.0", state.appInfo.appVersion)
        assertEquals("Ada Lovelace", state.user.fullName)
        assertEquals("ada@dealer.example", state.user.username)
        assertEquals(true, state.user.isAdmin)
        assertEquals(4.5f, state.merchantScore!!.totalScore)
    }

    @Test
    fun aNewEvaluationWaitsForTheBranchesThatTheHomeStartSyncs() {
        val evaluationCheck = koin.get<ObservableUseCase<EvaluationParams, ConnectionStateResult>>(named("EvaluationUseCase"))
        val branchesSync = koin.get<ObservableUseCase<Any, NetworkResult<Unit>>>(named("GetAndSaveBranchesUseCase"))
        val params = EvaluationParams(user.id, 0)
        assertEquals(ConnectionState.NoData, evaluationCheck.executeObservable(params).blockingFirst().state)

        server.store.addBranch("Berlin Nord", city = "Berlin")
        assertEquals(NetworkState.SUCCESS, branchesSync.executeObservable(Any()).blockingFirst().result)

        assertNull(evaluationCheck.executeObservable(params).blockingFirst().state)
    }

    /**
     * The evaluations list's rows, through the formatter that the list's adapter takes from the app's graph: a
     * verified evaluation shows its car's auction state (here a running custom-tracks auction) beside its status.
     */
    @Test
    fun aVerifiedEvaluationsRowShowsItsCarsAuctionState() {
        val evaluation = Evaluation(7, OffsetDateTime.of(2026, 12, 13, 9, 30, 0, 0, ZoneOffset.UTC), "", "VW Golf", "S-7", "VIN7",
            EvaluationStatus.VERIFIED, CarStatusType.AUCTION_RUNNING, EvaAuctionType.CUSTOM_AUCTION_TRACKS, "2026-12-10", "Ada",
            "Lovelace", "Berlin Nord", 1, null, "", "", "10115", null, "", emptyList(), false, 19.0, "DEDUCTIBLE", true)

        val row = koin.get<InspectionItemFormatter>().format(evaluation)

        assertEquals("inspectionsList_status_verified", row.inspectionStatus.statusTk)
        assertEquals("pam_customAuctionTracks_inAuction_status_label", row.carStatus?.statusTk)
        assertEquals("inspection_vat_deductible", row.deductibleTranslationKey)
    }
}
