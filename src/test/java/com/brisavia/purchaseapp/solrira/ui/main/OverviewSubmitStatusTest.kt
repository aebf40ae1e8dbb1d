package com.brisavia.purchaseapp.solrira.ui.main

import app.domain.ObservableUseCase
import app.sync2.SyncParamsWrapper
import app.sync2.SyncState
import app.sync4.SyncParams
import com.brisavia.purchaseapp.PurchaseApp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The overview's submit (SolriRaViewModel.onProgressTapped runs its "inspectionStatusUseCase", registered by
 * overviewViewModelModule over PurchaseApp's Koin graph): an inspection whose entities are all synced, with nothing
 * pending in the databases, is reported as submitted, which sends the overview on to the summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewSubmitStatusTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun anInspectionWithNothingPendingIsReportedAsSubmitted() {
        loadKoinModules(overviewViewModelModule)
        val inspectionStatus = koin.get<ObservableUseCase<SyncParams, SyncState>>(named("inspectionStatusUseCase"))

        val state = inspectionStatus.executeObservable(SyncParams(inspectionId = 5, syncUserId = 7L, showProgress = true))
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        assertEquals(SyncState.SuccessState(SyncParamsWrapper(syncUserId = 7L, inspectionId = 5)), state)
    }
}
