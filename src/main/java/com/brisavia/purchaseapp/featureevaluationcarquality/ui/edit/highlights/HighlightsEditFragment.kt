/*
 * Lets the user edit one highlight of an inspection: it loads the section's edit data, shows it as
 * a list through HighlightsEditHost, and saves the area, car part and photos. The view model's
 * Loading state triggers the fetch, and the first SUCCESS fills the host and hands the data to
 * PhotoItemReplacer as its editor, which picker selection later reads. Pickers, the gallery and
 * photo taps open FlowActivity or PreviewActivity. Their results come back in onActivityResult,
 * where the helper extensions merge them into host.items and push the list to the view model. The
 * action button checks for photos before saving.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.BaseMvpFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentHighlightsEditBinding
import inspection5.EditGetParams
import inspection5.DamageItem.PhotoItem
import inspection5.DamageItem.PickerItem
import inspection5.HighlightSaveParams
import extensions.bind
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.PathFlowModel
import app.flowmodel.FlowModel.SingleFlowModel
import gn.HighlightsEditHost
import gn.HighlightsEditMarker
import gn.PhotoItemReplacer
import gn.StartRetakeFlowReference
import highlight.model.HighlightImage
import highlight.model.HighlightItem
import app.options.EditItemListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import dialog.FragmentBindingFactory
import gn.addPhotos
import gn.handleGalleryResult
import gn.replaceEditedPhoto
import gn.updateSelection

class HighlightsEditFragment : BaseMvpFragment<HighlightsEditViewModel, HighlightsEditState>(R.layout.fragment_highlights_edit), EditItemListener {

  companion object {
    /**
     * Each factory gives a new instance per lookup, so every fragment gets its own host, replacer
     * and marker. PhotoItemReplacer takes its one constructor argument from the same Koin graph.
     */
    val module: Module = module {
      factory { HighlightsEditHost() }
      factory { PhotoItemReplacer(get()) }
      factory { HighlightsEditMarker() }
    }

    /**
     * Writes the changed photo item into the host, then pushes the host's whole item list to the
     * view model, so the adapter and the view model hold the same list. The result handlers call
     * this after every photo change.
     */
    fun HighlightsEditFragment.updateAndRefresh(photoItem: PhotoItem) {
      host.updatePhotoItem(photoItem)
      viewModel.setHighlights(host.items)
    }
  }

  private val args: HighlightsEditFragmentArgs by navArgs()
  /**
   * Nullable binding: every use goes through a safe call, so view work is skipped when no view is
   * bound.
   */
  private val binding by FragmentBindingFactory.create(this, FragmentHighlightsEditBinding::bind)
  val viewModel: HighlightsEditViewModel by viewModel()
  private val host: HighlightsEditHost by inject()
  private val photoItemReplacer: PhotoItemReplacer by inject()
  private val highlightsEditMarker: HighlightsEditMarker by inject()

  override fun getModel(): HighlightsEditViewModel = viewModel

  /** The photo helper, as the retake (StartRetakeFlowReference) reaches it. */
  internal fun getEditMarker(): HighlightsEditMarker = highlightsEditMarker
  /**
   * The same host serves as the RecyclerView adapter, as set in onViewCreated.
   */
  internal fun getItemsAdapter(): HighlightsEditHost = host

  override fun onItemSelected(item: PickerItem) {
    val items = host.items
    val analyticsSection = args.analyticsSection
    // Nothing is launched while the editor or its area dropdown is unset, which is the case until
    // the first SUCCESS has been rendered.
    val flowActivityArguments = photoItemReplacer.editor?.highlightsAreaDropdownModel?.let { dropdownModel ->
      // Any picker other than the area one opens the options of the currently selected area
      val flowModel = if (item.translationKey != "highlights_area_title") {
        // Both lookups use first, so a missing area picker, or an area value with no matching
        // dropdown entry, throws instead of yielding null.
        val area = items.filterIsInstance<PickerItem>().first { it.translationKey == "highlights_area_title" }
        dropdownModel.items.first { it.translationKey.equals(area.value.orEmpty()) }
      } else {
        dropdownModel
      }
      // The chosen model is launched as a root with no parent and carries the picked item's key as
      // extra data.
      flowModel.parent = null
      flowModel.setExtraData(item.translationKey)
      FlowActivityArguments(listOf(flowModel), flowModel.translationKey, analyticsSection)
    }
    flowActivityArguments?.let { FlowActivity.Launcher.launch(this, it) }
  }

  override fun renderViewState(viewState: HighlightsEditState) {
    when (viewState) {
      is HighlightsEditState.SUCCESS -> {
        // Items are filled only while the host is empty, so a later SUCCESS emission never
        // replaces what the user has already changed.
        if (host.items.isEmpty()) {
          host.setItems(viewState.data.data)
          photoItemReplacer.editor = viewState.data
        }
      }
      // Loading starts the fetch with the ids from the fragment arguments. Without arguments, no
      // request is made.
      HighlightsEditState.Loading -> {
        arguments?.run {
          val fromBundle = HighlightsEditFragmentArgs.fromBundle(this)
          viewModel.get(EditGetParams(fromBundle.inspectionId, fromBundle.userId, fromBundle.sectionId))
        }
      }
      // Empty closes the hosting activity, while Failure renders nothing.
      HighlightsEditState.Empty -> activity?.finish()
      HighlightsEditState.Failure -> {
      }
    }
  }

  override fun onGalleryClicked(data: PhotoItem) {
    arguments?.run {
      val fromBundle = HighlightsEditFragmentArgs.fromBundle(this)
      // Opens a flow for more photos, capped at 18 items. The photos come back through
      // onActivityResult.
      FlowActivity.Launcher.launch(
          this@HighlightsEditFragment,
          FlowActivityArguments(
              listOf(
                  PathFlowModel(
                      translationKey = "highlights_more_photo_question",
                      inspectionId = fromBundle.inspectionId,
                      maxItems = 18
                  )
              ),
              "highlights_more_photo_question",
              fromBundle.analyticsSection
          )
      )
    }
  }

  override fun onGalleryImageClicked(data: PhotoItem, position: Int) {
    arguments?.run {
      val fromBundle = HighlightsEditFragmentArgs.fromBundle(this)
      // Every image of the item becomes a general-part preview entry. The tapped position is
      // passed both as the start position and as the gallery item position.
      PreviewActivity.Launcher.launch(
          this@HighlightsEditFragment,
          PreviewArguments(
              items = data.items.map { imageItem ->
                PreviewItem(
                    Uri.parse(imageItem.imagePath) ?: Uri.EMPTY,
                    VehicleImagePart.GENERAL.value,
                    1,
                    true,
                    imageItem.hash
                )
              },
              position = position,
              inspectionId = fromBundle.inspectionId,
              editable = true,
              saveEditFromPreviewToDownload = true,
              galleryItemPosition = position,
              analyticsSection = fromBundle.analyticsSection
          )
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registers this fragment as the listener for the host's rows, then attaches the host as the
    // adapter.
    host.registerDelegates(this)
    binding?.rvHighlights?.adapter = host
    arguments?.run {
      val fromBundle = HighlightsEditFragmentArgs.fromBundle(this)
      binding?.actionButton?.bind {
        // Saving requires the first photo item to hold at least one image. Otherwise the error is
        // shown on the pictures row and nothing is saved.
        if (!host.items.filterIsInstance<PhotoItem>().firstOrNull()?.items.isNullOrEmpty()) {
          // Area and car part fall back to empty text when their picker is absent or has no value.
          val areaValue =
              host.items.filterIsInstance<PickerItem>().firstOrNull { it.translationKey == "highlights_area_title" }?.value.orEmpty()
          val partValue =
              host.items.filterIsInstance<PickerItem>().firstOrNull { it.translationKey == "highlights_carPart_title" }?.value.orEmpty()
          val photos = host.items.filterIsInstance<PhotoItem>().firstOrNull()?.items?.map { imageItem ->
            HighlightImage(
                imageItem.hash,
                imageItem.imagePath
            )
          } ?: emptyList()
          val highlightItem = HighlightItem(
              sectionId = fromBundle.sectionId,
              area = areaValue,
              carPart = partValue,
              photos = photos
          )
          // Inspection id, user id and the highlight's section id all come from the fragment
          // arguments.
          viewModel.save(HighlightSaveParams(fromBundle.inspectionId, fromBundle.userId, highlightItem))
        } else {
          host.setErrorMessage("highlights_highlightPictures_title", "highlights_detailsMissing_error_message")
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The state is set to Failure, which renderViewState ignores, before any result is handled.
    viewModel.liveState.setValue(HighlightsEditState.Failure)
    when (requestCode) {
      // An edited photo replaces the one at its gallery position
      673 -> highlightsEditMarker.replaceEditedPhoto(resultCode, data, host.items) { photoItem ->
        updateAndRefresh(photoItem)
      }
      // Result of a flow: either a dropdown selection or newly taken photos
      5325 -> {
        (data?.getSerializableExtra("data") as? List<*>)?.let { flowList ->
          if (flowList.first() is SingleFlowModel) {
            // A list of single models is a dropdown choice. updateSelection hands back the whole
            // updated list, which goes straight to the view model.
            photoItemReplacer.updateSelection(flowList, host.items) { highlights ->
              viewModel.setHighlights(highlights)
            }
          } else {
            // Any other list is taken as new photos, which are merged into the photo item and
            // refreshed.
            highlightsEditMarker.addPhotos(host.items, flowList) { photoItem ->
              updateAndRefresh(photoItem)
            }
          }
        }
      }
      // Gallery actions: retake or remove a photo
      912 -> highlightsEditMarker.handleGalleryResult(
          resultCode,
          data,
          host.items,
          { photoItem -> updateAndRefresh(photoItem) }
      ) { parentTk, position ->
        StartRetakeFlowReference(this@HighlightsEditFragment)(parentTk, position)
      }
    }
  }
}
