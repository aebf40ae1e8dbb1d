package licenseplatestate

/** Where the licence plate page's view model navigates: the page markers of app.licenseplate.state. */
typealias LicensePlateDestination = app.licenseplate.state.LicensePlateMarker
