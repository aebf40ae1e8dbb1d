package viewcolors

/** Sets a text view's colour from a resource, under the package app.wheels.ui's rows import. */
typealias ViewColors = app.ui.style.ColorStyler
