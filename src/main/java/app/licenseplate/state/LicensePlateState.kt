package app.licenseplate.state

/** The licence-plate screen's state: the files of this package and the screen's view model call LicensePlateViewState so. */
typealias LicensePlateState = LicensePlateViewState
