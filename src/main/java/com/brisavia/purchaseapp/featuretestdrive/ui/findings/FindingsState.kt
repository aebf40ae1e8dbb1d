/*
 * Findings screen states: Initial, Idle and Empty carry nothing, Success holds mapped question
 * items, and Uncompleted holds selected answer numbers.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.base.UiMarker
import testdrive.item.QuestionItem

sealed class FindingsState: UiMarker {

	object Initial: FindingsState()
	object Idle: FindingsState()
	object Empty: FindingsState()

	data class Success(val list: List<QuestionItem>):FindingsState() {
		override fun toString(): String = "SUCCESS(list=$list)"
	}
	/**
	 * The reducer sets this when a confirm arrives while confirming is not available.
	 */
	data class Uncompleted(val list: List<Int>):FindingsState() {
		override fun toString(): String = "UNCOMPLETED(list=$list)"
	}
}
