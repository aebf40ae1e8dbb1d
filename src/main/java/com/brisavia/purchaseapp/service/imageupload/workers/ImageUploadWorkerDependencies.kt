/*
 * Bundles the Apollo client, the inspection DAO and the event tracker for image worker outputs and
 * errors into one object, each held as a read-only property.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

import broadcast.EventTracker
import app.db.inspection.InspectionDao
import imageupload.ImageUploadErrorOutput
import imageupload.ImageWorkerOutput
import com.apollographql.apollo3.ApolloClient as b_2

class ImageUploadWorkerDependencies(
    val apollo: b_2,
    val database: InspectionDao,
    val resultBroadCaster: EventTracker<ImageWorkerOutput, ImageUploadErrorOutput>
)
