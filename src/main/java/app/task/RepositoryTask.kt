/*
 * Runs on the given executor and passes each set of gallery-value parameters straight to the event
 * registry's setGalleryValue.
 */
package app.task

import app.domain.ExecutorTask
import events.EventRegistry
import app.gallery.SetGalleryValueParams
import java.util.concurrent.Executor

class RepositoryTask(
    executor: Executor,
    val repository: EventRegistry
) : ExecutorTask<SetGalleryValueParams>(executor) {
    override fun process(params: SetGalleryValueParams) = repository.setGalleryValue(params)
}
