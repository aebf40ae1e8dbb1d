package app.carid

/*
 * The car-id page's state, events and effect under the other names that its view model, reducers and screen use.
 */

/** The reducers' name for the page's state. */
typealias PiCarIdViewState = PiCarIdFragmentViewState

/** The effect that opens the VIN information section. */
typealias OpenTalneTecEffect = OpenTalneTec

/** The screen's events for a typed VIN, licence plate and internal number. */
typealias VinUpdateAction = OnVinUpdateActionPi
typealias LicensePlateUpdateAction = OnLicensePlateUpdateActionPi
typealias InternalNumberUpdateAction = OnInternalNumberUpdateActionPi

/** The view model's names for the same events. */
typealias OnVinUpdate = OnVinUpdateActionPi
typealias OnLicensePlateUpdate = OnLicensePlateUpdateActionPi
typealias OnInternalNumberUpdate = OnInternalNumberUpdateActionPi
typealias OnLoad = PiCarIdLoadAction
typealias OnSubmit = PiCarIdSubmitAction
typealias OnDismiss = PiCarIdDismissAction
typealias OnEmpty = PiCarIdEmptyAction
typealias OnRetrySave = PiCarIdRetryAction
