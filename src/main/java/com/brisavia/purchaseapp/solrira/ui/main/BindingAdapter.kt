/*
 * Turns an inflated overview root view into a FragmentOverviewBinding by looking up each required
 * child by id in a fixed order. The first lookup that finds nothing stops the sequence, and a
 * NullPointerException naming that view's resource is thrown instead of a binding.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.CarInfoView
import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.calretor.view.CustomTextView
import databinding.FragmentOverviewBinding
import uploadinfo.UploadProgressInfoBinding

// Binds the overview layout; reports the first view that is missing.
object BindingAdapter : Function1<View, FragmentOverviewBinding> {
  override fun invoke(view: View): FragmentOverviewBinding {
    // The id is set before each lookup, so when a lookup fails it still holds the id that failed;
    // the error message after the block depends on that order.
    var id = R.id.carStatusTextView
    // A failed lookup returns only from this labelled block, not from invoke, so control falls
    // through to the error path below.
    run missingView@{
      val carStatusTextView = ViewBindings.findChildViewById<CustomTextView>(view, id) ?: return@missingView
      id = R.id.cv_button
      val cvButton = ViewBindings.findChildViewById<CardView>(view, id) ?: return@missingView
      id = R.id.groupErrorView
      val groupErrorView = ViewBindings.findChildViewById<Group>(view, id) ?: return@missingView
      id = R.id.loadingErrorIcon
      // The error icon and message must be present, but they are not passed to the binding.
      ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missingView
      id = R.id.loadingErrorMessage
      ViewBindings.findChildViewById<CustomTextView>(view, id) ?: return@missingView
      id = R.id.notificationPromptView
      val notificationPromptView = ViewBindings.findChildViewById<ComposeView>(view, id) ?: return@missingView
      id = R.id.priceIndicatorContainer
      val priceIndicatorContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingView
      id = R.id.priceIndicatorTitle
      val priceIndicatorTitle = ViewBindings.findChildViewById<CustomTextView>(view, id) ?: return@missingView
      id = R.id.priceIndicatorValueView
      val priceIndicatorValueView = ViewBindings.findChildViewById<CustomTextView>(view, id) ?: return@missingView
      id = R.id.recyclerViewOverview
      val recyclerViewOverview = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingView
      id = R.id.sectionsProgressBar
      val sectionsProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@missingView
      id = R.id.submitInspection
      val submitInspection = ViewBindings.findChildViewById<CustomMaterialLoadingButton>(view, id) ?: return@missingView
      id = R.id.uploadProgressInfo
      val uploadProgressInfoView = ViewBindings.findChildViewById<View>(view, id) ?: return@missingView
      // The upload progress view gets its own nested binding; the cast throws ClassCastException
      // if that view is not a LinearLayout.
      val uploadProgressInfo = UploadProgressInfoBinding(uploadProgressInfoView as LinearLayout)
      id = R.id.viewCarInfo
      val viewCarInfo = ViewBindings.findChildViewById<CarInfoView>(view, id) ?: return@missingView
      // The root view itself must be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return FragmentOverviewBinding(
        view as ConstraintLayout,
        carStatusTextView,
        cvButton,
        groupErrorView,
        notificationPromptView,
        priceIndicatorContainer,
        priceIndicatorTitle,
        priceIndicatorValueView,
        recyclerViewOverview,
        sectionsProgressBar,
        submitInspection,
        uploadProgressInfo,
        viewCarInfo
      )
    }
    // This is reached only when a lookup returned null; getResourceName gives the qualified
    // resource name of the missing id for the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
