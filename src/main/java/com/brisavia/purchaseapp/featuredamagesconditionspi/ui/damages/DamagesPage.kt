package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.os.Bundle
import android.view.View
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.sectionvm.BaseAnalyticsFragment
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.navigateToSection
import app.camera.images.CameraArguments
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.damages.ApplyTagsLambda
import app.damages.RemoveImageLambda
import app.damages.RetakeImageFunction
import app.damages.TagListFactory
import app.damages.TranslationsHolder
import app.damages.UpdateTagsAtLambda
import app.damages.UpdateTagsLambda
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import damage.DamageScreenState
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
import ui.DamageDataManager
import ui.DamageItemClickListener
import ui.DamageItemsAdapter
import ui.DamagePhotosDelegate
import ui.DamageTypeDelegate
import java.util.UUID

/**
 * The PI damages section's damages page (the host's show_pi_damages_fragment), written new: the section's
 * DamagesFragment stands nowhere in the tree, only its view model, state, mapper, data layer (damages3), its list
 * (ui.DamageItemsAdapter with the type and photos rows) and the handlers that app.damages writes for it. It lists the
 * damage types (the stored ones picked; a tap picks them in a dialog) and the damage photos (added or taken again with
 * the camera, removed or taken again from the preview); each change is stored as a draft, and confirming stores the
 * damages for the sync, then the host moves on past the damages.
 */
class DamagesFragment : BaseAnalyticsFragment<DamagesState, DamagesViewModel>(R.layout.fragment_damages_pi),
    DamageItemClickListener {
    override val analyticsSection = AnalyticsDurationSection.PI_DAMAGES_CONDITIONS

    override val viewModel: DamagesViewModel by viewModel()

    private val translations: TranslationsWrapper by inject()

    /** The section's inspection and user, from the session (as the conditions page reads them). */
    private val args: EvaluationParams by lazy { getSession().evaluationParams() }

    /** The inspection and user, as the handlers read them. */
    val evaluationParams: EvaluationParams get() = args

    private val navigator: SectionNavigator by inject { parametersOf(args.inspectionId) }

    /** The list's adapter: the damage type row and the photos row. */
    val adapter: DamageItemsAdapter by lazy { DamageItemsAdapter(TranslationsHolder(translations), DamageDataManager()) }

    /** The tags' flow models (TagListFactory), which the retake resolves before it opens the camera. */
    val tagMapperLazy: Lazy<TagListFactory> = lazy { TagListFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.delegatesManager.addDelegate(DamageTypeDelegate(this, adapter.tagsFormatter))
        adapter.delegatesManager.addDelegate(DamagePhotosDelegate(this))
        view.findViewById<RecyclerView>(R.id.damagesList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DamagesFragment.adapter
        }
        view.findViewById<Button>(R.id.buttonConfirm).setOnClickListener { confirm() }
        if (adapter.items.isEmpty()) loadDamages(start = true)
    }

    /** On start, loads the inspection's stored damages; after a change, stores the listed ones as a draft. */
    fun loadDamages(start: Boolean) {
        if (start) viewModel.obtainData(DamagesGetParams(args.userId, args.inspectionId))
        else viewModel.save(DamagesSaveParams(args.userId, args.inspectionId, adapter.items.toList(), confirmed = false))
    }

    override fun render(viewState: DamagesState) {
        if (viewState !is DamagesState.SuccessState || adapter.items.isNotEmpty()) return
        adapter.items.addAll(viewState.items)
        adapter.notifyDataSetChanged()
    }

    /** The damage types to pick, the stored ones checked; the picked ones go to the row (ApplyTagsLambda). */
    override fun onDamageTypeClick(damageType: DamageScreenState.DamageType) {
        val tags = damageType.allPossibleTags
        val checked = BooleanArray(tags.size) { tags[it] in damageType.selectedTags }
        AlertDialog.Builder(requireContext())
            .setTitle(translations.getLabelByName(damageType.titleTk))
            .setMultiChoiceItems(tags.map { translations.getLabelByName(it.translationKey) }.toTypedArray(), checked) { _, index, isChecked ->
                checked[index] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ -> ApplyTagsLambda(this).invoke(tags.filterIndexed { i, _ -> checked[i] }) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The camera, for more damage photos. */
    override fun onAddPhotosClick(photos: DamageScreenState.DamagePhotos) {
        CameraActivity.CameraLauncher.launchFromFragment(this, CameraArguments(
            userId = args.userId, inspectionId = args.inspectionId, carPartTranslationKey = photos.titleTk,
            targetFileName = UUID.randomUUID().toString(), isMultiSelectionEnable = true
        ))
    }

    /** The preview of the damage photos, on the tapped one. */
    override fun onPhotoClick(photos: DamageScreenState.DamagePhotos, clickedPosition: Int) {
        val items = photos.data.map { PreviewItem(Uri.parse(it.absoluteUrl), photos.titleTk, 1, true, it.hash.orEmpty()) }
        PreviewActivity.PreviewNavigator.launch(this, PreviewArguments(items, clickedPosition, args.inspectionId, galleryItemPosition = clickedPosition))
    }

    /**
     * The preview's answer: a deleted photo (103) leaves the row (RemoveImageLambda), one to be taken again (102) opens
     * the camera (RetakeImageFunction). The camera's photos are added to the row (UpdateTagsLambda), or, taken again
     * (its file named by the replaced photo's id before "HASH"), take the replaced one's place (UpdateTagsAtLambda).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode == Activity.RESULT_CANCELED) return
        val position = data.getIntExtra("gallery_item_position", -1)
        when (requestCode) {
            912 -> when (resultCode) {
                103 -> RemoveImageLambda(this).invoke(position)
                102 -> RetakeImageFunction(this).invoke(data.getStringExtra("parent_tk").orEmpty(), position)
            }
            CameraActivity.REQUEST_CODE -> {
                val paths = data.getStringArrayListExtra("value").orEmpty()
                val name = data.getStringExtra("parent_tk").orEmpty()
                if (paths.isEmpty()) return
                if ("HASH" in name) {
                    UpdateTagsAtLambda(this).invoke(position, listOf(photo(paths.first(), name.substringBefore("HASH"))))
                } else {
                    UpdateTagsLambda(this).invoke(-1, paths.map { photo(it, UUID.randomUUID().toString()) })
                }
            }
        }
    }

    private fun photo(path: String, id: String) =
        VehicleImageInput(hash = id, absoluteUrl = path, area = "GENERAL", part = "GENERAL", mimeType = "JPEG")

    /** The listed damages are stored for the sync. */
    private fun confirm() {
        viewModel.save(DamagesSaveParams(args.userId, args.inspectionId, adapter.items.toList(), confirmed = true))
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
