package runtime

import androidx.compose.runtime.MutableState

/** A state read and written through `value`: Compose's MutableState, under the name that app.transition's BooleanStateSetter imports. */
typealias StateCell<T> = MutableState<T>
