package app.carinfo5

// The car info header's members under the names CarInfoLayout (CarInfoContent.kt) reads: the title, the creation date
// (shown after the "date created" label), the status and its label key, and the user and branch line.
val CarInfoViewData.title: String get() = carTitle
val CarInfoViewData.vin: String get() = dateCreated.orEmpty()
val CarInfoViewData.status get() = inspectionStatus
val CarInfoViewData.statusKey: String get() = statusTk
val CarInfoViewData.primaryDetail: String get() = userName
val CarInfoViewData.secondaryDetail: String? get() = branchName

/**
 * The car info header under the name the overview's other rendering (app.overview.OverviewPiScreen) calls, with its
 * refresh on a long press (CarInfoLayout, the composable of this file's CarInfoContent.kt, takes it and uses neither
 * handler).
 */
@androidx.compose.runtime.Composable
fun CarInfoContent(data: CarInfoViewData, onMagicRefresh: () -> Unit) = CarInfoLayout(data, onLongClick = onMagicRefresh)
