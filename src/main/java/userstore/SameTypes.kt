package userstore

/** The user row and its in-app review state under the names the review handlers import. */
typealias BranchRow = entity.BranchRow
typealias BranchState = payload.Envelope
