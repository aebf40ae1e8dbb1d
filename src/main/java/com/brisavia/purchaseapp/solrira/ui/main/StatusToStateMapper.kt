/*
 * Wraps each SyncState of the submit's status stream in an INSPECTION_STATUS, which
 * PostStateConsumer posts.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.sync2.SyncState

internal object StatusToStateMapper: Function1<SyncState, GetVinFactory.INSPECTION_STATUS> {
    override fun invoke(it: SyncState): GetVinFactory.INSPECTION_STATUS {
        return GetVinFactory.INSPECTION_STATUS(it)
    }
}
