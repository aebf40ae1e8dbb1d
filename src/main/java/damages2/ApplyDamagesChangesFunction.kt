package damages2

import inspection5.ApplyChangesDataState

object ApplyDamagesChangesFunction : (Unit) -> ApplyChangesDataState {

    /**
     * Ignores the save result and always returns the single ApplyChangesDataState object.
     */
    override fun invoke(unit: Unit) = ApplyChangesDataState
}
