package carinfo

/**
 * Replaces the tab list of the view state.
 */
public class SetTabsStateLambda(
    private val tabs: List<HostTabInfo>,
) : (CarInfoHostViewState) -> CarInfoHostViewState {

    override fun invoke(
        currentState: CarInfoHostViewState
    ): CarInfoHostViewState {
        // Builds a fresh state from the given tabs only, so any other state fields are dropped.
        return CarInfoHostViewState(
            tabs = tabs,
        )
    }
}
