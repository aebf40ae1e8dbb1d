package overview.progress

import app.notification.NotificationPermissionDataState
import app.usecase.SuspendProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The overview's reload request, which ObserveStateJob collects and resets (SolriRaViewModel.reloadTrigger).
class ReloadTrigger {
    val mutableRequested = MutableStateFlow(false)
    val requested: StateFlow<Boolean> = mutableRequested
}

// The notification prompt's config as LoadStateJob reads it: the view model's prompt status use case.
class PromptConfigRepository(private val producer: SuspendProducer<NotificationPermissionDataState>) {
    fun observeConfig(): Flow<NotificationPermissionDataState> = producer.asFlow()
}
