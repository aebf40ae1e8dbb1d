/*
 * Runs under Robolectric on the app's Koin graph, with one local BackendServer for the class and
 * Koin stopped after each test. The test fetches the add and subscribe use cases by qualifier name
 * and hands the add one a list of flow models. It then blocks on the observable until a non-empty
 * state arrives and compares the stored highlight and the offered areas.
 */
package highlights.impl

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.PurchaseApp
import damages.CarArea
import highlight.model.HighlightDataState
import highlight.model.HighlightItem
import inspection.highlight.IAHighlightGetParams
import inspection.highlight.IAHighlightInputParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The car-quality highlights of an inspection, through the use cases of the highlights screen's module
 * (app.di23.VelraVioModule2) over highlights.impl.HighlightsRepositoryImpl: a highlight picked from the gallery with
 * its area and part is what the screen observes, beside the areas to choose from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class HighlightsRepositoryTest {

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

    /**
     * Stopping Koin after each test frees the global context, so the next test's PurchaseApp can
     * start it again.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aHighlightPickedFromTheGalleryIsObservedWithItsAreaAndPart() {
        val add = koin.get<ExecutorTask<IAHighlightInputParams>>(named("VelraVioAddHighlightUseCase"))
        val observe = koin.get<ObservableUseCase<IAHighlightGetParams, HighlightDataState>>(named("VelraVioHighlightSubscribeUseCase"))
        val part = FlowModel.SingleFlowModel("highlights_part_alloyWheels")
        // The models nest three levels: the area choice holds the area, whose value holds the
        // part. carArea and carPart are expected from the two inner levels.
        val area = FlowModel.SingleFlowModel(CarArea.WHEELS.tk, value = part)
        val areaChoice = FlowModel.SingleFlowModel("highlights_area_title", value = area)
        val gallery = FlowModel.PathFlowModel("highlights_more_photo_question", mutableListOf("/photos/wheel.jpg"))

        add.execute(IAHighlightInputParams(31, 3L, listOf(areaChoice, gallery)))
        // Empty states that arrive before the highlight is stored are filtered out, and the
        // 20-second timeout makes blockingFirst fail instead of hanging.
        val state = observe.executeObservable(IAHighlightGetParams(31, 3L))
            .filter { it.items.isNotEmpty() }
            .timeout(20, TimeUnit.SECONDS)
            .blockingFirst()

        val highlight: HighlightItem = state.items.single()
        assertEquals(
            listOf(CarArea.WHEELS.tk, "highlights_part_alloyWheels", listOf("/photos/wheel.jpg")),
            listOf(highlight.carArea, highlight.carPart, highlight.highlightImages.map { it.imagePath })
        )
        // The add-damage flow model must list every CarArea in declaration order, compared by
        // translation key.
        assertEquals(CarArea.values().map { it.tk }, state.addDamageFlowModel?.items?.map { it.translationKey })
    }
}
