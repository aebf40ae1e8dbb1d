/*
 * Turns each loaded findings data state into a Success state, mapping every question node to a
 * QuestionItem in the same order; no questions gives an empty Success list.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.base.StateMapper
import testdrive.data.FindingsDataState
import testdrive.item.QuestionItem

internal class FindingsStateMapper: StateMapper<FindingsDataState, FindingsState> {
	override fun map(dataState: FindingsDataState): FindingsState = FindingsState.Success(
		dataState.questions.map {
			QuestionItem.fromQuestionNode(it)
		}
	)
}
