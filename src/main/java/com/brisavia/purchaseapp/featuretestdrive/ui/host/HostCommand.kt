/*
 * Commands from the host tab list; the only one reports a picked tab.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

internal sealed class HostCommand {
    data class OnTabItemSelected(val tabItem: EvaluationItem) : HostCommand()
}
