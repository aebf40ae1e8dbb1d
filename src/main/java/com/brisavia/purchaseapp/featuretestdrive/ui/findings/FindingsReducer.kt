package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.base.StateReducer
import testdrive.view.FindingsView

class FindingsReducer: StateReducer<FindingsEvent, FindingsState>() {

	internal var view: FindingsView? = null

	override fun computeState(
		command: FindingsEvent,
		state: FindingsState?
	): FindingsState = when (command) {

		is FindingsEvent.Confirm ->
			if (command.params.confirmAvailable) {
				// The view callback runs before the new state is returned. While no view is
				// attached, navigation is skipped but the state still becomes Idle.
				// The answers go first as the page's completed update (the page sends none when it stops after a confirm).
				view?.updateFindings(command.params.apply { confirmed = true })
				view?.onShowElbeVo(command.inspectionId)
				FindingsState.Idle
			} else {
				// The selected answers are kept in the state so that they can be shown as
				// incomplete.
				FindingsState.Uncompleted(command.params.selectedAnswers)
			}
		is FindingsEvent.UpdateAnswers -> {
			view?.updateFindings(command.params)
			// Sending the update is a side effect; an update resets the state to Empty, which the page completes
			// with a completed update, after which the state is Idle.
			if (command.params.confirmed) FindingsState.Idle else FindingsState.Empty
		}
	}
}
