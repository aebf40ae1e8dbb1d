/*
 * Holds the GraphQL client, inspection DAO and result broadcaster that a file-upload worker uses,
 * with the broadcaster typed to FileWorkerOutput results and FileUploadErrorOutput errors.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

import events.EventTracker
import app.db.inspection.InspectionDao
import app.fileupload.FileUploadErrorOutput
import app.fileupload.FileWorkerOutput
import com.apollographql.apollo3.ApolloClient as b_2

internal class WorkerDependencies(val apollo: b_2,
                         val database: InspectionDao,
                         val resultBroadCaster: EventTracker<FileWorkerOutput,
                             FileUploadErrorOutput>)
