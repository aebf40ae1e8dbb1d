package app.auction.actions

import androidx.compose.runtime.Composable
import ui.label.LabelElement

/** The auction's end time under its label (AuctionEndTime). */
@Composable
internal fun EndedTime(label: LabelElement, dateTime: String) = AuctionEndTime(label, dateTime)
