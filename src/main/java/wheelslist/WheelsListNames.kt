package wheelslist

/** The wheels list's adapter and data source, under the package the fragment imports. */
typealias WheelsAdapter = presentation.WheelsAdapter

typealias WheelsDataSource = presentation.WheelsDataSource
