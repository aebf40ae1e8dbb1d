package app.result

// The names that app.io.ValueProvider and app.transfer.InspectionRepository import from this package, standing elsewhere.
typealias Status = app.inspection11.Status
typealias Response = okhttp3.Response
