/*
 * Drives a tab host screen whose only state is the tab list in CarInfoHostViewState, changed
 * solely through applyReducer copies. The init block starts three separate launchScope jobs. One
 * routes the actions stream into selectEvaluationItem or clearNavigation. One feeds navigator
 * events to selectMatchingTab. One loads the tabs through getTabsUseCase.
 */
package carinfo

import android.util.Log
import androidx.lifecycle.x0_2
import app.base.StateViewModel
import app.navigation.Navigator
import app.tabs.GetTabsParams
import app.tabs.OverviewController
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import app.flow2.h_2
import app.flow2.r0_2

class CarInfoHostViewModel(
    val evaluationParams: EvaluationParams,
    val navigator: Navigator,
    val getTabsUseCase: OverviewController,
    val containerId: Int,
) : StateViewModel<CarInfoHostViewState, CarInfoEvent, CarInfoIntent>(
    initialState = CarInfoHostViewState()
) {

    init {
        launchScope {
            h_2.k(
                r0_2(actions) { action ->
                    when (action) {
                        is OnTabSelected -> selectEvaluationItem(action.tab)
                        TabIntentNone -> clearNavigation()
                    }
                },
                x0_2.e(this@CarInfoHostViewModel)
            )
        }

        launchScope {
            h_2.k(
                r0_2(navigator.events()) { action ->
                    selectMatchingTab(action)
                },
                x0_2.e(this@CarInfoHostViewModel)
            )
        }

        launchScope {
            loadTabs()
        }
    }

    /**
     * Fetches tabs for the inspection, passing evaluationParams.userId as licenseDealId. On
     * success the first tab becomes SELECTED and the rest DEFAULT, so three items give [SELECTED,
     * DEFAULT, DEFAULT], and an empty result selects nothing. On failure it only logs, so tabs
     * keep their previous value, which is empty at start.
     */
    private suspend fun loadTabs() {
        getTabsUseCase.produce(
            GetTabsParams(
                inspectionId = evaluationParams.inspectionId,
                licenseDealId = evaluationParams.userId
            )
        ).onSuccess { tabItems ->
            applyReducer(
                reduce = {
                    copy(
                        tabs = tabItems.mapIndexed { index, item ->
                            TabItemState(
                                item = EvaluationItem(
                                    title = item.label,
                                    route = item.navDestination,
                                    disabled = false,
                                    visible = true
                                ),
                                state = if (index == 0) TabState.SELECTED else TabState.DEFAULT
                            )
                        }
                    )
                }
            )
            // Started after applyReducer has been called, so loadTabItems gets the same list whose
            // first entry was just marked SELECTED.
            launchScope {
                loadTabItems(tabItems)
            }
        }.onFailure { ex ->
            Log.e("CarInfoHostError", ex.localizedMessage, ex)
        }
    }

    /**
     * Marks every tab whose item equals the argument as SELECTED and all others DEFAULT, then
     * passes the item to showTabDelayed. If no tab matches, every tab ends up DEFAULT.
     */
    suspend fun selectEvaluationItem(item: EvaluationItem) {
        applyReducer(
            reduce = {
                copy(
                    tabs = tabs.map {
                        // Every tab other than the chosen one becomes DEFAULT;
                        // matching compares the entire EvaluationItem, so it needs equal title,
                        // route and flags.
                        it.copy(
                            state = if ((it.item == item)) TabState.SELECTED else TabState.DEFAULT
                        )
                    }
                )
            }
        )
        launchScope {
            showTabDelayed(item)
        }
    }

}
