/*
 * Binds the inflated main-screen layout to a FragmentMainBinding by finding each required child
 * view by id. The root view must itself be a DrawerLayout. The merchant-score and
 * navigation-header children are searched under their own containers and wrapped in
 * MerchantScoreBinding and NavHeaderBinding before the outer binding is assembled. An absent view
 * stops binding with a NullPointerException naming the missing resource. The three explicit casts
 * throw ClassCastException if the layout uses other view types.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import bindings.ViewBinderHelper
import com.brisavia.inspectionapp.R
import com.google.android.material.navigation.NavigationView
import com.calretor.view.CustomTextView
import databinding.FragmentMainBinding
import databinding.MerchantScoreBinding
import drawer.NavHeaderBinding

object MainBinder : Function1<View, FragmentMainBinding> {
    /**
     * Lookups run top to bottom, and the first missing id throws. A container such as
     * menu_merchant_score or nav_header must be found before its children can be searched.
     */
    public override operator fun invoke(rootView: View): FragmentMainBinding {
        // When requireView returns null, the `?: throw` turns it into a NullPointerException. Its
        // message is "Missing required view with ID: " followed by the full resource name from
        // getResourceName, in package:id/name form.
        val containerSignOut = ViewBinderHelper.requireView<LinearLayout>(rootView, R.id.containerSignOut)
            ?: throw missingView(rootView, R.id.containerSignOut)
        val divider1 = ViewBinderHelper.requireView<View>(rootView, R.id.divider_1)
            ?: throw missingView(rootView, R.id.divider_1)
        val divider2 = ViewBinderHelper.requireView<View>(rootView, R.id.divider_2)
            ?: throw missingView(rootView, R.id.divider_2)
        // The whole root is cast rather than looked up, so this only works when the layout's
        // top-level view is a DrawerLayout.
        val drawerLayout = rootView as DrawerLayout
        val menuInspections = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.menu_inspections)
            ?: throw missingView(rootView, R.id.menu_inspections)
        val menuLocations = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.menu_locations)
            ?: throw missingView(rootView, R.id.menu_locations)
        val menuMerchantScore = ViewBinderHelper.requireView<View>(rootView, R.id.menu_merchant_score)
            ?: throw missingView(rootView, R.id.menu_merchant_score)
        // These three ids are searched inside menuMerchantScore, not the root, so they must sit
        // under that container in the layout.
        val merchantScoreRating = ViewBinderHelper.requireView<AppCompatRatingBar>(menuMerchantScore, R.id.merchant_score_rating)
            ?: throw missingView(menuMerchantScore, R.id.merchant_score_rating)
        val merchantScoreText = ViewBinderHelper.requireView<TextView>(menuMerchantScore, R.id.merchant_score_text)
            ?: throw missingView(menuMerchantScore, R.id.merchant_score_text)
        val scoreLabel = ViewBinderHelper.requireView<CustomTextView>(menuMerchantScore, R.id.score_label)
            ?: throw missingView(menuMerchantScore, R.id.score_label)
        // menuMerchantScore must be a ConstraintLayout for the nested binding to be built.
        val merchantScoreBinding =
            MerchantScoreBinding(menuMerchantScore as ConstraintLayout, merchantScoreRating, merchantScoreText)
        val menuRemoveLogs = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.menu_remove_logs)
            ?: throw missingView(rootView, R.id.menu_remove_logs)
        val menuSendLogs = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.menu_send_logs)
            ?: throw missingView(rootView, R.id.menu_send_logs)
        val menuSettings = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.menu_settings)
            ?: throw missingView(rootView, R.id.menu_settings)
        val navHeader = ViewBinderHelper.requireView<View>(rootView, R.id.nav_header)
            ?: throw missingView(rootView, R.id.nav_header)
        // The header's children are found under navHeader, which keeps them scoped to the header
        // card.
        val imageViewArrowBack = ViewBinderHelper.requireView<ImageView>(navHeader, R.id.imageViewArrowBack)
            ?: throw missingView(navHeader, R.id.imageViewArrowBack)
        // The header container must be a CardView. The same card fills the first and third
        // NavHeaderBinding arguments.
        val navHeaderCard = navHeader as CardView
        val textViewMail = ViewBinderHelper.requireView<TextView>(navHeader, R.id.textViewMail)
            ?: throw missingView(navHeader, R.id.textViewMail)
        val textViewName = ViewBinderHelper.requireView<TextView>(navHeader, R.id.textViewName)
            ?: throw missingView(navHeader, R.id.textViewName)
        val navHeaderBinding =
            NavHeaderBinding(navHeaderCard, imageViewArrowBack, navHeaderCard, textViewMail, textViewName, 1)
        // The remaining lookups go back to searching from the root view.
        val navigationView = ViewBinderHelper.requireView<NavigationView>(rootView, R.id.navigationView)
            ?: throw missingView(rootView, R.id.navigationView)
        val notificationPromptView = ViewBinderHelper.requireView<ComposeView>(rootView, R.id.notificationPromptView)
            ?: throw missingView(rootView, R.id.notificationPromptView)
        val textAppVersion = ViewBinderHelper.requireView<AppVersionView>(rootView, R.id.textAppVersion)
            ?: throw missingView(rootView, R.id.textAppVersion)
        val textSignOut = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.textSignOut)
            ?: throw missingView(rootView, R.id.textSignOut)
        val toolbar = ViewBinderHelper.requireView<Toolbar>(rootView, R.id.toolbar)
            ?: throw missingView(rootView, R.id.toolbar)
        val toolbarTitle = ViewBinderHelper.requireView<CustomTextView>(rootView, R.id.toolbarTitle)
            ?: throw missingView(rootView, R.id.toolbarTitle)
        // Arguments are positional and must follow FragmentMainBinding's constructor order. The
        // root DrawerLayout fills both the first and the third slot.
        return FragmentMainBinding(
            drawerLayout,
            divider2,
            drawerLayout,
            menuInspections,
            menuLocations,
            merchantScoreBinding,
            menuRemoveLogs,
            menuSendLogs,
            menuSettings,
            navHeaderBinding,
            navigationView,
            notificationPromptView,
            textAppVersion,
            textSignOut,
            toolbar,
            toolbarTitle,
        )
    }

    /** Error for a required child view that is absent from [root]. */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
