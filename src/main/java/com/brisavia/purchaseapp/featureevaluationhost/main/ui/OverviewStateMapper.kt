/*
 * Maps a user data state to UserObtained, which carries only its userId.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.inspection.state.UserDataState

internal object OverviewStateMapper : (UserDataState) -> UiEvent {
    override fun invoke(userData: UserDataState): UiEvent = UiEvent.UserObtained(
        userId = userData.userId
    )
}
