package app.network

/** Tells whether the device is online: the connection checker that stands as app.util3.BranchSource. */
typealias ConnectionChecker = app.util3.BranchSource
