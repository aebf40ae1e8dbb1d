/*
 * Adapts one stored target to three callback interfaces, each method casting target to the type it
 * needs, so an instance works only for the interface matching what it was built with; a mismatched
 * target throws ClassCastException.
 */
package location.ui

import address.AddressPicker
import app.model.contact.FormField
import app.tasks2.CompletionSource
import app.tasks2.ResultCallback
import app.tasks2.Task
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment
import results.ResultLoader
import results.ResultRecord
import results.ResultSource

class CallbackAdapter(
    val target: Any?
) : AddressPicker.Listener, ResultLoader.Callback, ResultCallback<Any?, Any?> {
    override fun onResultLoaded(builder: ResultRecord.Builder) {
        val entry = target as ResultSource.Entry
        builder.add(entry.descriptor.id, entry.value)
    }

    override fun onAddressSelected(address: FormField.Address?) {
        val fragment = target as CreateLocationFragment
        if (address != null) fragment.adapter.updateItem(address)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val source = target as CompletionSource<Any?>
        // A failed task with a null exception leaves source unset; the return value is always
        // null.
        if (task.isSuccessful()) source.setResult(task.getResult())
        else task.getException()?.let { source.setException(it) }
        return null
    }
}
