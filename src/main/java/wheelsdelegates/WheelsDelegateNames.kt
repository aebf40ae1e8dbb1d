package wheelsdelegates

/** The wheels page's selection row, app.wheels.ui.SingleSelectionDelegate, under the name its fragment adds. */
typealias ItemDelegate = app.wheels.ui.SingleSelectionDelegate
