/*
 * Shows the damage items from the fragment arguments in a ViewPager2 with tabs, a page counter,
 * and cancel and action buttons. When the view is created, it posts ShowItems to the presenter.
 * renderViewState then fills the adapter and posts ShowPage, and the SHOW_PAGE state moves the
 * pager. Each page change updates the counter and posts ChangeTitle with that item's car part key.
 * The action button selects the current item, and SELECT_ITEM navigates to the single-item screen
 * with that item and the original preview arguments.
 */
package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.brisavia.purchaseapp.featurepreview.ui.PresenterFragment as BaseMvpFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentSolvaTecPreviewBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.damage2.DamagePreviewArguments
import dialog.viewBinding
import solvatec.DamageAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Renders SolvaTecState into a swipeable pager of damage items; navigation to the single-item
 * screen is driven by SelectItemState.
 */
class SolvaTecPreviewFragment : BaseMvpFragment<SolvaTecState, SolvaTecPresenter>(R.layout.fragment_multi_damage_preview) {

    companion object {
        /**
         * Koin bindings. Because the adapter is declared as single, every injection of
         * DamageAdapter gets the same instance.
         */
        val diModule = module {
            single { SolvaTecPresenter(get(), get(named("PreviewUseCase"))) }
            single { SolvaTecReducer(get()) }
            single { ShowItemsMapper() }
            single { DamageAdapter() }
        }
    }

    private val binding: FragmentSolvaTecPreviewBinding? by viewBinding(FragmentSolvaTecPreviewBinding::bind)

    /**
     * Null when the fragment has no damagePreviewArguments entry; in that case no ShowItems is
     * posted and the pager stays empty.
     */
    private val previewArguments: DamagePreviewArguments? by lazy {
        arguments?.getParcelable<DamagePreviewArguments>("damagePreviewArguments")
    }

    private val viewModel: SolvaTecPresenter by viewModel()
    override fun presenter() = viewModel

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updatePageIndicator(position, adapter.itemCount)
        }
    }

    val adapter: DamageAdapter by inject()

    private val navHost by lazy {
        activity?.let { Navigation.findNavController(it, R.id.previewNavHost) }
    }

    override fun onDestroyView() {
        // onViewCreated registers this callback again for each new view, so it is removed here to
        // keep one registration per view.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            btnCancel.setOnClickListener { presenter().dismiss() }

            // Selects whichever item the pager shows at the moment of the click.
            btnAction.setOnClickListener { presenter().selectItem(adapter.items[viewPager.currentItem]) }

            // Sets the counter for the start position. If the adapter has no items yet,
            // updatePageIndicator does nothing until a page is selected.
            updatePageIndicator(viewPager.currentItem, adapter.itemCount)
            TabLayoutMediator(tabs, viewPager) { _, _ -> }.attach()
        }

        val args = previewArguments
        if (args != null)
            presenter().post(PreviewEvent.ShowItems(args))
    }

    override fun onModelReady() {}

    override fun renderViewState(viewState: SolvaTecState) {
        when(viewState) {
            is SolvaTecState.IdleState -> {}
            is SolvaTecState.EmptyState -> {}
            is SolvaTecState.ShowItemsState -> {
                adapter.setItems(viewState.items.damageItems)
                // The target position comes from ShowItemsMapper: it is the index of the item
                // whose car part key matches the active key, for example 2 for the third item, or
                // 0 when no item matches.
                presenter().post(PreviewEvent.ShowPage(viewState.targetPosition))
            }
            is SolvaTecState.SELECT_ITEM -> {
                // Puts the selected item and the unchanged preview arguments in one bundle for the
                // navigation action.
                val bundle = Bundle().apply {
                    putParcelable("damageSingleItemArguments", viewState.item)
                    putParcelable("damagePreviewArguments", previewArguments)
                }
                navHost?.navigate(
                    R.id.action_multi_damage_to_single, bundle, null)
            }
            is SolvaTecState.SHOW_PAGE -> {
                // The smoothScroll flag from ShowPage decides whether the pager animates to the
                // page or jumps there.
                binding?.viewPager?.setCurrentItem(viewState.position, viewState.smoothScroll)
            }
        }
    }

    /**
     * The counter is one-based, so position 0 of 5 items shows "1/5". Nothing runs when the count
     * is zero, so adapter.items is never indexed while empty.
     */
    private fun updatePageIndicator(position: Int, itemCount: Int) {
        if (itemCount > 0) {
            val carPartTranslationKey = adapter.items[position].carPartTranslationKey
            presenter().post(PreviewEvent.ChangeTitle(carPartTranslationKey))
            binding?.textViewPage?.text = "${position + 1}/$itemCount"

        }
    }
}
