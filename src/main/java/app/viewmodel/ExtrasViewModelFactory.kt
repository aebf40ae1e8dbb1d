/*
 * Wraps Koin parameters for view model creation, copying values from the optional supplier (empty
 * when it is null) and keeping the creation extras for building a SavedStateHandle.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

// Answers requests for a SavedStateHandle from the creation extras; all else goes to the parameters.
class ExtrasViewModelFactory(
    function: (() -> ParametersHolder)?,
    extras: MutableCreationExtras
) : ParametersHolder(function?.invoke()?.values?.toMutableList() ?: mutableListOf()) {

    val extras: CreationExtras = extras

    /**
     * Only SavedStateHandle is intercepted; every other type falls through to the copied parameter
     * values.
     */
    override fun <T> getOrNull(clazz: KClass<*>): T? = when(clazz) {
        SavedStateHandle::class -> extras.createSavedStateHandle()
        else -> super.getOrNull<T>(clazz)
    } as T?

    override fun <T> elementAt(i: Int, clazz: KClass<*>): T = when(clazz) {
        // The index i is ignored for SavedStateHandle.
        SavedStateHandle::class -> extras.createSavedStateHandle()
        else -> super.elementAt<T>(i, clazz)
    } as T

}
