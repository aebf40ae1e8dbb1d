/*
 * Defines the closed set of host-screen actions: a no-data IdleAction, loaded tab data carrying a
 * TestDriveHostDataState, and a selected EvaluationItem.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import testdrive.evaluation.TestDriveHostDataState
import java.io.Serializable

/**
 * Because actions are Serializable, each payload type must also be Java-serializable, or writing
 * an action throws NotSerializableException.
 */
internal sealed class HostAction : UiMarker, Serializable {
    object IdleAction : HostAction()

    data class TabItemsLoaded(
        val dataState: TestDriveHostDataState,
    ) : HostAction() {
        /**
         * Replaces the data-class default with an uppercase tag, e.g.
         * TAB_ITEMS_LOADED(dataState=...).
         */
        override fun toString(): String = "TAB_ITEMS_LOADED(dataState=$dataState)"
    }

    data class TabItemSelected(
        val tabItem: EvaluationItem,
    ) : HostAction() {
        override fun toString(): String = "ON_TAB_ITEM_SELECTED(tabItem=$tabItem)"
    }
}
