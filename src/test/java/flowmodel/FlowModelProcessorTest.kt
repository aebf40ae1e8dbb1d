package flowmodel

import android.app.Activity
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.featureflowmanager.api.main.CancelFlowException
import com.brisavia.purchaseapp.featureflowmanager.api.main.NoMoreFlowModelsException
import flow.NavigationParams
import flow.SubscribeOnDestinationChangeParams
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowModelProcessorTest {

    private fun model(key: String, items: List<FlowModel> = mutableListOf(), skip: Int = 0) =
        FlowModel.SingleFlowModel(translationKey = key, items = items, skipItems = skip)

    @Test
    fun forwardBackAndChildStepsFollowTheFlowList() {
        val skipping = model("b1", skip = 1)
        val a1 = model("a1")
        val a = model("A", mutableListOf(a1)).also { a1.parent = it }
        val b = model("B", mutableListOf(skipping)).also { skipping.parent = it }
        val c = model("C")
        val d = model("D")
        val processor = FlowModelProcessor()
        val destinations = processor
            .observeEvent(SubscribeOnDestinationChangeParams(listOf(a, b, c, d), a, false))
            .map { it.flowModel.translationKey }
            .test()

        processor.navigate(NavigationParams("A", true, null, Activity.RESULT_OK))
        // A child stepping back returns to its parent.
        processor.navigate(NavigationParams("a1", false, null, Activity.RESULT_OK))
        // The chosen child's skip count moves past C.
        processor.navigate(NavigationParams("B", true, skipping, Activity.RESULT_OK))
        processor.navigate(NavigationParams("D", true, null, Activity.RESULT_OK))

        destinations.assertValues("A", "B", "A", "D")
        destinations.assertError(NoMoreFlowModelsException::class.java)
    }

    @Test
    fun cancelledResultEndsTheFlowWithAllModels() {
        val a = model("A")
        val processor = FlowModelProcessor()
        val destinations = processor
            .observeEvent(SubscribeOnDestinationChangeParams(listOf(a, model("B")), a, false))
            .test()

        processor.navigate(NavigationParams("A", true, null, Activity.RESULT_CANCELED))

        destinations.assertError { it is CancelFlowException && it.flowModels.size == 2 }
        assertEquals(1, destinations.values().size)
    }
}
