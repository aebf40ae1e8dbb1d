package app.buildyear

// These types stand more than once in the tree; the build keeps one copy of each and points this package at it.
typealias ViewState = app.feature.overview.ViewState
