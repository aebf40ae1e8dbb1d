package reject

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applied to the receiver's semantics by y2.x_2.a.
 */
internal val ButtonRoleSemantics: SemanticsPropertyReceiver.() -> Unit = { y2.x_2.a(this) }
