package damages2

import inspection5.DamageNone

object ApplyDamagesChangesFunction : (Unit) -> DamageNone {

    /**
     * Ignores the save result and always returns the single DamageNone object.
     */
    override fun invoke(unit: Unit) = DamageNone
}
