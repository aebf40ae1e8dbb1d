package overview2

/** Replaces the overview sections in the state. */
class SetItemsState(private val items: List<OverviewSection>) : (OverviewState) -> OverviewState {
  /**
   * The whole list is replaced, not merged; an empty list clears the sections.
   */
  override fun invoke(state: OverviewState): OverviewState = state.copy(items = items)
}
