/*
 * Maps a highlight save's Unit result to the DamageNone object.
 */
package damages2

import inspection5.DamageNone

object ApplyHighlightsChangesFunction : (Unit) -> DamageNone {

    override fun invoke(unit: Unit) = DamageNone
}
