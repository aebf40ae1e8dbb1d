package app.branch

/** The user row (with the branch last chosen) under the name the car-details additional-info repository imports. */
typealias BranchRow = entity.BranchRow
