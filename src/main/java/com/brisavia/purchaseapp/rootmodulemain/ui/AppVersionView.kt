/*
 * Text view that formats an incoming string together with a settable version string through one
 * string resource.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.Context
import android.util.AttributeSet
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView

class AppVersionView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    style: Int = android.R.attr.textViewStyle
) : CustomTextView(context, set, style) {

    var versionText: String = ""
        set(value) {
            field = value
            // Called after the assignment, so onComplete sees the new versionText.
            onComplete()
        }

    override fun formatText(s: String?): String? {
        // Argument order: the incoming string first, versionText second.
        return context.getString(
            R.string.app_version_view_text,
            s,
            versionText
        )
    }
}
