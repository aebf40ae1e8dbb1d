package resources

/** A colour resource's value in a context, under the package app.wheels.ui's rows import. */
typealias ContextColors = app.ui.color.ContextColors
