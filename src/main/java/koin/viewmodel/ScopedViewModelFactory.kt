package koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val viewModelClass: KClass<out ViewModel>,
    private val scope: yi0.b_2,
    private val qualifier: wi0.a_2?,
    private val parametersProvider: (() -> vi0.a_2)?,
) : ViewModelProvider.Factory {
    /**
     * Resolves the ViewModel from the Koin scope with parameters built from the creation extras,
     * so a scope-bound instance is returned instead of a new one from modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: j5.a_2): T {
        // The cast assumes the extras passed in are always of type j5.c_2; any other
        // CreationExtras type throws ClassCastException here.
        val parameters = li0.b_2(parametersProvider, extras as j5.c_2)
        return scope.a({ parameters }, viewModelClass, qualifier) as T
    }

    /**
     * The no-extras overload always throws, so callers must use the overload that takes
     * CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = throw UnsupportedOperationException(
        "Factory.create(String) is unsupported." +
            "  This Factory requires `CreationExtras` to be passed into `create` method."
    )
}
