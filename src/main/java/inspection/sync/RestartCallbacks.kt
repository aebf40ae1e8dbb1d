package inspection.sync

import app.sync4.SyncParams

/** What the image upload result handler calls to queue the inspection's sync again (SyncRegistrar's restart). */
typealias ImageRestartCallback = (SyncParams) -> Unit

/** What the video upload result handler calls to queue the inspection's sync again (SyncRegistrar's restart). */
typealias VideoRestartCallback = (SyncParams) -> Unit
