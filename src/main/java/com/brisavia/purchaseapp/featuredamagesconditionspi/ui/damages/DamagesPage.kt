package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.base.sectionvm.BaseAnalyticsFragment
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.navigateToSection
import damage.DamageScreenState
import damage.DamageTag
import damage.DamagesDataSource
import damage.DamagesDataState
import damage.DamagesGetParams
import damage.DamagesSaveParams
import damages3.DamagesCommand
import damages3.DamagesRepositoryImpl
import damages3.DamagesUseCase
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The PI damages section's damages page (the host's show_pi_damages_fragment), written new: the section's
 * DamagesFragment stands nowhere in the tree, only its view model, state, mapper and data layer (damages3). It shows
 * the damage types with the inspection's stored ones picked, and the stored photos; confirming stores the picked types
 * with the photos for the sync, then the host moves on past the damages.
 */
class DamagesFragment : BaseAnalyticsFragment<DamagesState, DamagesViewModel>(R.layout.fragment_damages_pi) {
    override val analyticsSection = AnalyticsDurationSection.PI_DAMAGES_CONDITIONS

    override val viewModel: DamagesViewModel by viewModel()

    private val translations: TranslationsWrapper by inject()

    /** The section's inspection and user, from the session (as the conditions page reads them). */
    private val args: EvaluationParams by lazy { getSession().evaluationParams() }

    private val navigator: SectionNavigator by inject { parametersOf(args.inspectionId) }

    private var items: List<DamageScreenState> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.buttonConfirm).setOnClickListener { confirm() }
        viewModel.obtainData(DamagesGetParams(args.userId, args.inspectionId))
    }

    override fun render(viewState: DamagesState) {
        if (viewState !is DamagesState.SuccessState) return
        items = viewState.items
        val root = requireView()
        val tags = root.findViewById<LinearLayout>(R.id.damagesTags)
        tags.removeAllViews()
        items.filterIsInstance<DamageScreenState.DamageType>().forEach { type ->
            root.findViewById<TextView>(R.id.damagesTypeTitle).text = translations.getLabelByName(type.titleTk)
            type.allPossibleTags.forEach { tag ->
                tags.addView(CheckBox(requireContext()).apply {
                    this.tag = tag
                    text = translations.getLabelByName(tag.translationKey)
                    isChecked = tag in type.selectedTags
                })
            }
        }
        items.filterIsInstance<DamageScreenState.DamagePhotos>().forEach { photos ->
            root.findViewById<TextView>(R.id.damagesPhotosTitle).text =
                "${translations.getLabelByName(photos.titleTk)} (${photos.data.size})"
        }
    }

    /** The picked types replace the stored ones; the photos stay as stored. */
    private fun confirm() {
        val tags = requireView().findViewById<LinearLayout>(R.id.damagesTags)
        val picked = (0 until tags.childCount).map { tags.getChildAt(it) as CheckBox }.filter { it.isChecked }.map { it.tag as DamageTag }
        val data = items.map { if (it is DamageScreenState.DamageType) it.copy(selectedTags = picked) else it }
        viewModel.save(DamagesSaveParams(args.userId, args.inspectionId, data, confirmed = true))
        navigator.navigateToSection(InspectionSection.DAMAGES)
    }

    companion object {
        /**
         * The page's view model, and its use cases under the names it asks for: app.di16's DamagesUseCase and
         * DamagesCommand (listed), over damages3's repository (di16's damagesRepositoryModule) as their data source.
         */
        val damagesModule = module {
            single<DamagesDataSource> { get<DamagesRepositoryImpl>() }
            single<ObservableUseCase<DamagesGetParams, DamagesDataState>>(named("PI_DAMAGES_GET_USE_CASE")) { get<DamagesUseCase>() }
            single<ExecutorTask<*>>(named("PI_DAMAGES_SAVE_USE_CASE")) { get<DamagesCommand>() }
            viewModel {
                @Suppress("UNCHECKED_CAST")
                DamagesViewModel(
                    get(named("PI_DAMAGES_GET_USE_CASE")),
                    get<ExecutorTask<*>>(named("PI_DAMAGES_SAVE_USE_CASE")) as ExecutorTask<DamagesSaveParams>,
                    DamagesStateMapper(),
                    get(),
                )
            }
        }
    }
}
