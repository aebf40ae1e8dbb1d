/*
 * A sealed set of screen events whose only member, Opened, carries no data.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.meltelio

sealed class MelteLioEvent {
    object Opened : MelteLioEvent()
}
