package app.carinfo5

// The car info header's members under the names CarInfoLayout (CarInfoContent.kt) reads: the title, the creation date
// (shown after the "date created" label), the status and its label key, and the user and branch line.
val CarInfoViewData.title: String get() = carTitle
val CarInfoViewData.vin: String get() = dateCreated.orEmpty()
val CarInfoViewData.status get() = inspectionStatus
val CarInfoViewData.statusKey: String get() = statusTk
val CarInfoViewData.primaryDetail: String get() = userName
val CarInfoViewData.secondaryDetail: String? get() = branchName
