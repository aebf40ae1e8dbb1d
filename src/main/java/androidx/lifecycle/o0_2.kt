package androidx.lifecycle

/** androidx.lifecycle.SavedStateHandle under the obfuscated name that the other-equipment view model's definition asks for. */
typealias o0_2 = SavedStateHandle
