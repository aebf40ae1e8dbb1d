package app.renvefen

/** The reducer OverviewActionHandler sends to ask for confirmation: it records the pending step. */
typealias ConfirmActionRequest = SetStepState
