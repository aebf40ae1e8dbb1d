package app.params

/**
 * The evaluation host's names for the sync-message types that its use cases are registered with (app.di5.AppModules):
 * the message streams emit SyncFailedState, the cancel-restart task takes ClearSyncMessageParams, and the
 * inspection-update stream takes InspectionUpdateParams.
 */
typealias SyncMessageState = SyncFailedState

typealias CancelRestartSyncParams = ClearSyncMessageParams

typealias InspectionActionsParams = InspectionUpdateParams

/**
 * The cancel-restart callbacks' name for the parameter object they clear the sync messages with.
 */
typealias ParamsSingletonA = ClearSyncMessageParams

/**
 * The evaluation host's fragment and retry callbacks pass the inspection id first and the user id second.
 */
fun SyncMessageParams(inspectionId: Int, userId: Long) = SyncMessageParams(userId, inspectionId)

fun RestartSyncParams(inspectionId: Int, syncUserId: Long) = RestartSyncParams(syncUserId, inspectionId)
