package app.params

/**
 * The evaluation host's names for the sync-message types that its use cases are registered with (app.di5.AppModules):
 * the message streams emit SyncFailedState, the cancel-restart task takes ClearSyncMessageParams, and the
 * inspection-update stream takes InspectionUpdateParams.
 */
typealias SyncMessageState = SyncFailedState

typealias CancelRestartSyncParams = ClearSyncMessageParams

typealias InspectionActionsParams = InspectionUpdateParams
