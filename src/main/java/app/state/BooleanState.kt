/*
 * Wraps a fixed Boolean as a Compose State whose value never changes.
 */
package app.state

import androidx.compose.runtime.State

class BooleanState(override val value: Boolean) : State<Boolean>
