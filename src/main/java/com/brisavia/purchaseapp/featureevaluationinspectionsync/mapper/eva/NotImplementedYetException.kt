/*
 * UnsupportedOperationException whose message reports the given SyncEntity as an unknown type.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.eva

import app.mediasync.SyncEntity

class NotImplementedYetException(syncEntity: SyncEntity) :
    UnsupportedOperationException("Unknown type: $syncEntity")
