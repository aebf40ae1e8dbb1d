package cj

/** A screen that is none of the supported ones: the repository's error under the name the dialog throws it by. */
typealias UnknownScreenException = app.inspection.NotSupportedScreenException
