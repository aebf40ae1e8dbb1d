/*
 * Holds a BehaviorSubject of failed-upload sync params; late subscribers receive the latest.
 */
package app.imagesync2

import app.sync4.SyncParams
import io.reactivex.subjects.BehaviorSubject

class FailedUploadNotifier(
    val imageUploadFailedSubject: BehaviorSubject<SyncParams>
)
