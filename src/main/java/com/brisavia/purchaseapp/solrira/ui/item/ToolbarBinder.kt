/*
 * Binds the activity layout after checking that its two required children exist: the toolbar and
 * the toolbar title. If either is missing, it throws with the resource name of the first missing
 * view.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.databinding.OverviewItemActivityBinding
import com.calretor.view.CustomTextView

object ToolbarBinder : Function1<View, OverviewItemActivityBinding> {
    override fun invoke(it: View): OverviewItemActivityBinding {
        // id tracks the view being checked. The error names the toolbar if the toolbar is missing,
        // and names the title only when the toolbar was found.
        var id = R.id.toolbar
        val view1 = ViewBindings.findChildViewById<Toolbar>(it, R.id.toolbar)
        if (view1 != null) {
            id = R.id.toolbarTitle
            val view2 = ViewBindings.findChildViewById<CustomTextView>(it, R.id.toolbarTitle)
            if (view2 != null) {
                return OverviewItemActivityBinding.bind(it)
            }
        }

        val resourceName = it.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
