package com.bumptech.glide.manager

import com.brisavia.inspectionapp.R

/**
 * The app's error drawable state (its `state_error` attribute), under the obfuscated name that com.calretor.view's
 * CustomEditText merges into its drawable state while it shows an error.
 */
object j_2 {
    @JvmField
    val c = intArrayOf(R.attr.state_error)
}
