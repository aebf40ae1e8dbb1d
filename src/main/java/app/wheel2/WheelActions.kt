package app.wheel2

// The kinds of wheel action that WheelActionHandler splits, under the params classes that its
// callers (the app/wheels tasks) pass and its implementer WheelsRepositoryImpl takes.
typealias RequestAction = GetWheelsParams
typealias DocumentAction = UpdateWheelParams
typealias ValidationAction = RemoveExtraWheelsParams
typealias DraftAction = CopyWheelsParams
typealias ObservationAction = AddWheelDamageImageParams
typealias StorageAction = SubmitWheelsParams
typealias CarInfoAction = AddExtraWheelsParams
typealias MergeAction = RemoveWheelDamageImageParams
typealias DocumentTypeAction = RemoveWheelDamageParams
typealias BatchAction = UpdateWheelDOTParams
typealias PurchaseAction = SaveWheelsParams
typealias InvoiceAction = AddWheelDamageParams
