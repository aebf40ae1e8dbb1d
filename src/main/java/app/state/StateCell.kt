package app.state

import androidx.compose.runtime.MutableState

/** A value the paint-thickness field reads and sets, observed by the screen that draws it. */
typealias StateCell<T> = MutableState<T>
