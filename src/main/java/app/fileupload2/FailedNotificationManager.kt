/*
 * Holds the BehaviorSubject that emits the SyncParams of failed uploads, and replays the latest
 * one to new subscribers.
 */
package app.fileupload2

import app.sync4.SyncParams

class FailedNotificationManager(val fileUploadFailedSubject: io.reactivex.subjects.BehaviorSubject<SyncParams>)
