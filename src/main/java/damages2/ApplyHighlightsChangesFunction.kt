package damages2

import inspection5.ApplyChangesDataState

object ApplyHighlightsChangesFunction : (Unit) -> ApplyChangesDataState {

    /**
     * The save result is discarded; callers always get the same state object.
     */
    override fun invoke(unit: Unit) = ApplyChangesDataState
}
