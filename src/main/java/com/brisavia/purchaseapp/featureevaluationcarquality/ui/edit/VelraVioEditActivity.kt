/*
 * Hosts the edit flow for damages or highlights. It reads EditArguments from the launching intent,
 * and on first creation it sets the navigation graph and opens the matching edit destination. It
 * also titles the toolbar to match. The arguments' analytics section feeds both the destinations
 * and getDurationSection, and falls back to UNKNOWN when no arguments arrived. Launcher starts the
 * activity for a result from a fragment.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseAnalyticsActivity
import app.inspection.destinations.EditDamagesDestination
import app.inspection.destinations.ShowEditHighlightsFragmentDestination
import app.options.EditArguments
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.ActivityEditHostBinding
import dialog.viewBinding
import dialog.getValue
import app.options.itemId
import androidx.navigation.Navigation
import navigation.navigate

class VelraVioEditActivity : BaseAnalyticsActivity(R.layout.activity_edit_host) {

    companion object {
        /**
         * Passed to startActivityForResult, so the result returns tagged with this code.
         */
        const val REQUEST_CODE: Int = 2786
    }

    private val binding by viewBinding(this, ActivityEditHostBinding::bind)
    /**
     * Resolved on first use, which happens in onCreate after super.onCreate.
     */
    private val navHostController by lazy { Navigation.findNavController(this, R.id.navHostEditFragment) }
    /**
     * Null when the intent has no extra under this key, and every use below allows for that.
     */
    private val arguments by lazy { intent.getParcelableExtra<EditArguments>("extra_edit_arguments") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the NavController restores its own graph and
        // back stack, so repeating this would send the user back to the first screen.
        if (savedInstanceState == null) {
            navHostController?.setGraph(R.navigation.nav_car_quality_edit)
            arguments?.let { arg ->
                // Named, so that navigation.navigate (destination id and arguments) is called, not NavController's
                // navigate(route), which takes the destination for a serializable route.
                navHostController?.navigate(
                    destination = if (arg.isDamages) {
                        // Both destinations take the same four values, and only isDamages chooses
                        // which one opens.
                        EditDamagesDestination(
                            arg.inspectionId,
                            arg.userId,
                            arg.itemId,
                            durationSection
                        )
                    } else {
                        ShowEditHighlightsFragmentDestination(
                            arg.inspectionId,
                            arg.userId,
                            arg.itemId,
                            durationSection
                        )
                    }
                )
            }
        }
        // With no arguments the title key falls back to the highlights title, the same as the
        // non-damages branch.
        binding.toolbarTitle.applyTranslation(
            arguments?.let { arg ->
                if (arg.isDamages) {
                    "damages_editDamages_title"
                } else {
                    "highlights_editHighlight_title"
                }
            } ?: "highlights_editHighlight_title",
            null
        )
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(getDrawable(R.drawable.ic_arrow_back))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's back arrow acts like the system back press.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun getDurationSection(): AnalyticsDurationSection = durationSection

    /**
     * JvmName renames the generated getter, so it does not clash on the JVM with the
     * getDurationSection() override above.
     */
    @get:JvmName("editDurationSection")
    val durationSection: AnalyticsDurationSection
        get() {
            // With arguments whose analyticsSectionKey is null, or with no arguments at all, the
            // section is UNKNOWN.
            return arguments?.analyticsSectionKey ?: AnalyticsDurationSection.UNKNOWN
        }

    object Launcher {
        fun start(fragment: Fragment, arguments: EditArguments) {
            // A fragment without a context is not attached, so nothing is launched.
            fragment.context?.let {
                val intent = Intent(
                    it,
                    VelraVioEditActivity::class.java
                )
                intent.putExtra("extra_edit_arguments", arguments)
                // Started through the fragment so that the result is delivered to that fragment's
                // onActivityResult with REQUEST_CODE.
                fragment.startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }
}
