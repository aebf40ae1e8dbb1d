/*
 * Callbacks for a damage being removed or updated; the update parameters may be null.
 */
package app.damage.ui

import damage2.RemoveDamageParams
import app.damage.params.DamagesGetParams

interface DamageActionListener2 {
    fun onDamageRemoved(damagesGetParams: DamagesGetParams)
    fun onDamageUpdated(params: RemoveDamageParams?)
}
