package wheelsadapter

/** The wheels list's adapter, under the package app.wheels.ui's SingleSelectionDelegate imports. */
typealias WheelsAdapter = presentation.WheelsAdapter
