/*
 * An UnsupportedOperationException subtype whose message is passed straight to its parent.
 */
package com.brisavia.purchaseapp.db.sync

class UnImplementedSyncEntitySupportException(message: String) : UnsupportedOperationException(message)
