/*
 * Holds a replaceable CameraInterface and returns its cached compat state, creating and caching
 * one only when f_2.c() is true, else returning ContactSupportLauncher.defaultState uncached.
 */
package app.state

import androidx.emoji2.text.f_2
import bo.ContactSupportLauncher
import p1.n3_2

object AuctionSingletonDefinition {
    var state: CameraInterface = CameraInterface()

    fun getCompatState(): n3_2<Boolean> {
        val currentState = state

        return currentState.compatState ?: if (f_2.c()) {
            currentState.createCompatState().also { currentState.compatState = it }
        } else ContactSupportLauncher.defaultState
    }
}
