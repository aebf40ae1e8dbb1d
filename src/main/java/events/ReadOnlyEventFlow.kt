package events

import kotlinx.coroutines.flow.Flow

/** A view model's one-off events as the screen collects them: the flow, read-only. */
class ReadOnlyEventFlow<T>(private val events: Flow<T>) : Flow<T> by events
