/*
 * Builds a one-time work request. The request's constructor copies the builder's id, workSpec and
 * tags into the base class.
 */
package work

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger

class OneTimeWorkRequest(builder: Builder) : WorkRequestBuilder(builder.id, builder.workSpec, builder.tags) {

    /**
     * Builder for [OneTimeWorkRequest]
     */
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequestBuilder.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        /**
         * Returns this typed as the concrete Builder.
         */
        override fun self(): Builder {
            return this
        }

        override fun build(): OneTimeWorkRequest {
            return OneTimeWorkRequest(this)
        }

        init {
            // Every new builder sets the input merger to OverwritingInputMerger's class name.
            workSpec.inputMerger = OverwritingInputMerger::class.java.name
        }
    }
}
