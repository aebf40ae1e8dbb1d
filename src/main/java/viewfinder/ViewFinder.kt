package viewfinder

/** A bound layout's view by id, under the package app.wheels.ui's rows import. */
typealias ViewFinder = app.viewbinding.ViewFinder
