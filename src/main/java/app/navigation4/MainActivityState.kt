/*
 * Immutable main-activity state; defaults to not ready, with no force-update data.
 */
package app.navigation4

import app.forceupdate.ForceUpdateData

data class MainActivityState(
    val isReady: Boolean = false,
    val forceUpdateData: ForceUpdateData? = null,
)
