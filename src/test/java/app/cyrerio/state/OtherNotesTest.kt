package app.cyrerio.state

import app.notes.api.UpdateOtherNotesParams
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The other-notes screen's save and read ("UpdateOtherNotesUseCase" and "GetOtherNotesUseCase" of PurchaseApp's Koin
 * graph, over the notes repository and the local database): the notes saved for an inspection are what the screen
 * reads back for it, and another inspection's notes stay apart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OtherNotesTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun savedNotesAreWhatTheScreenReadsBackForTheirInspection() = runBlocking {
        val update = koin.get<ParamSuspendProducer<UpdateOtherNotesParams, Result<Unit>>>(named("UpdateOtherNotesUseCase"))
        val notes = koin.get<ParamSuspendProducer<EvaluationParams, Flow<String>>>(named("GetOtherNotesUseCase"))

        update.produce(UpdateOtherNotesParams(3L, 7, "Scratch on the rear bumper")).getOrThrow()
        update.produce(UpdateOtherNotesParams(3L, 8, "No remarks")).getOrThrow()
        update.produce(UpdateOtherNotesParams(3L, 7, "Scratch on the rear bumper, fixed")).getOrThrow()

        assertEquals("Scratch on the rear bumper, fixed", notes.produce(EvaluationParams(3L, 7)).first())
        assertEquals("No remarks", notes.produce(EvaluationParams(3L, 8)).first())
    }
}
