package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Selecting a tab of the host's tab row (SelectTabStateLambda): the chosen tab is selected, a disabled tab stays disabled. */
class SelectTabStateLambdaTest {

    @Test
    fun selectingATabKeepsTheDisabledTabsDisabled() {
        val tabs = listOf("car", "damages", "documents").mapIndexed { index, key -> EvaluationItem(key, index, false, false) }
        val state = CarInfoHostViewState(
            listOf(HostTabInfo(tabs[0], TabState.SELECTED), HostTabInfo(tabs[1], TabState.DEFAULT), HostTabInfo(tabs[2], TabState.DISABLED))
        )

        val selected = SelectTabStateLambda(tabs[1])(state)

        assertEquals(listOf(TabState.DEFAULT, TabState.SELECTED, TabState.DISABLED), selected.tabs.map { it.state })
    }
}
