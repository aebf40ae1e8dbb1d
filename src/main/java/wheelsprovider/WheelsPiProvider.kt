package wheelsprovider

/** The wheels page's tracker under the package wheelsModule imports it from. */
typealias WheelsPiProvider = wheelsanalytics.WheelsPiProvider
