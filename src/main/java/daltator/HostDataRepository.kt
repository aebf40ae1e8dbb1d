/*
 * Tracks navigation through one section's evaluation items and publishes each state through a
 * BehaviorSubject. createFlow emits the items together with the destination picked from
 * params.childDest, then returns the subject so subscribers get that state and every later one.
 * navigate then finds the item whose translationKey equals params.completedTk, calls select on it
 * with the list, and emits the items with the entry after it as the next destination. Items come
 * from SectionItemsFactory, which caches one list per key, so later fetches return the same list
 * that select was given.
 */
package daltator

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams
import norsario.NorsaRioNavigator
import io.reactivex.subjects.BehaviorSubject

internal class HostDataRepository(
  val factory: SectionItemsFactory
) : NorsaRioNavigator {

  /**
   * Shared by navigate and createFlow; createFlow hands out this same instance, so emissions from
   * navigate reach its subscribers, and a BehaviorSubject replays the latest state to each new
   * subscriber.
   */
  val stateSubject = BehaviorSubject.create<NorsaRioDataState>()

  override fun navigate(params: NorsaRioNavParams) {
    val items = factory.getSectionItems(params)
    // If no translationKey matches, nothing is selected but a state is still emitted.
    val completedItem = items.firstOrNull { it.translationKey == params.completedTk }

    completedItem?.select(items)

    // These fetches hit the cache filled by the first call, so the emitted list is the one passed
    // to select.
    stateSubject.onNext(
      NorsaRioDataState(
        items = factory.getSectionItems(params),
        nextDestination = factory.getSectionItems(params).getNextUnselected(params)
      )
    )
  }

  override fun createFlow(params: NorsaRioNavParams): BehaviorSubject<NorsaRioDataState> {
    stateSubject.onNext(
      NorsaRioDataState(
        items = factory.getSectionItems(params),
        nextDestination = factory.getSectionItems(params).getMatchingDest(params)
      )
    )
    return stateSubject
  }

  private fun List<EvaluationItem>.getMatchingDest(
    params: NorsaRioNavParams
  ): EvaluationItem? {
    return when  {
      // A null or zero childDest means no child was asked for: the first item not yet selected is
      // chosen, or null if all are selected or the list is empty.
      params.childDest == null || params.childDest == 0-> {
        firstOrNull { !it.selected }
      }
      else -> {
        // A fragment id not found in the section fails with IllegalStateException naming every
        // fragment id of that section.
        firstOrNull { it.fragment == params.childDest} ?: error("Invalid child destination: ${params.childDest} in " + factory.getSectionItems(params).joinToString { it.fragment.toString() })
      }
    }
  }

  private fun List<EvaluationItem>.getNextUnselected(
    params: NorsaRioNavParams
  ): EvaluationItem? {
    val items = factory.getSectionItems(params)
    // The receiver list is not consulted; the index comes from a fresh fetch.
    val currentIndex = items.indexOfFirst { it.translationKey == params.completedTk }
    // With four items, a completed key at index 1 yields the item at index 2; a key at index 3,
    // the last, or a missing key (-1) yields null.
    return if (currentIndex == items.size - 1 || currentIndex == -1) {
      null
    } else {
      items[currentIndex + 1]
    }
  }
}
