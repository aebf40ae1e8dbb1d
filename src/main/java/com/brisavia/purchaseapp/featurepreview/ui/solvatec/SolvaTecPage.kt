package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.StateReducer
import app.base.UiMarker
import app.damage2.DamagePreviewArguments
import app.domain.SubscribingUseCase
import app.damage3.PreviewAction
import app.preview.PreviewOutput
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentMultiDamagePreviewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dialog.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import solvatec.DamageAdapter
import solvatec.DamageCallbacks
import solvatec.TabSelectedListener

/**
 * The damages' preview page, written from the left-out SolvaTecPreviewFragment.kt, SolvaTecPresenter.kt,
 * SolvaTecReducer.kt and ShowItemsMapper.kt (another rendering of the MVP base, of PreviewEvent's and SolvaTecState's
 * names and of the preview use case's actions): a pager of the damage photos, opened at the active car part; confirm
 * opens the shown damage on its own page, cancel closes the preview.
 */
internal class SolvaTecReducer : StateReducer<PreviewEvent, SolvaTecState>() {

    var presenter: DamageCallbacks? = null

    override fun computeState(command: PreviewEvent, state: SolvaTecState?): SolvaTecState = when (command) {
        is PreviewEvent.ShowItems -> {
            val items = command.items.damageItems
            // The active car part's page, or the first when it is not in the list
            SolvaTecState.SHOW_ITEMS(command.items,
                items.indexOfFirst { it.carPartTranslationKey == command.items.activeCarPartTranslationKey }.coerceAtLeast(0))
        }
        is PreviewEvent.Select -> SolvaTecState.SELECT_ITEM(command.item)
        is PreviewEvent.ChangeTitle -> {
            presenter?.onDamageSelected(command.translationKey)
            SolvaTecState.EmptyState
        }
        is PreviewEvent.ShowPage -> SolvaTecState.SHOW_PAGE(command.position, command.smoothScroll)
        is PreviewEvent.DismissEvent -> {
            presenter?.onPositionSelected(0)
            SolvaTecState.EmptyState
        }
    }
}

internal class SolvaTecPresenter(
    private val stateReducer: SolvaTecReducer,
    private val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>,
) : BaseViewModel<UiMarker>(), DamageCallbacks {

    override fun initialState(): UiMarker = SolvaTecState.IdleState

    override fun onPositionSelected(position: Int) = previewUseCase.execute(PreviewAction.PreviewActivityParams(0, null))

    override fun onDamageSelected(damageId: String) = previewUseCase.execute(PreviewAction.ChangeTitle(damageId))

    override fun onModelReady() {
        stateReducer.presenter = this
        liveState.emit(SolvaTecState.IdleState)
    }

    fun dispatch(command: PreviewEvent) {
        if (liveState.value != null) liveState.emit(stateReducer.reduce(command))
    }
}

internal class SolvaTecPreviewFragment : BaseMvpFragment<SolvaTecPresenter, UiMarker>(R.layout.fragment_multi_damage_preview) {

    companion object {
        val diModule = module {
            viewModel { SolvaTecPresenter(get(), get(named("PreviewUseCase"))) }
            single { SolvaTecReducer() }
            factory { DamageAdapter() }
        }
    }

    private val binding by viewBinding(FragmentMultiDamagePreviewBinding::bind)
    private val previewArguments by lazy { arguments?.getParcelable<DamagePreviewArguments>("damagePreviewArguments") }
    private val presenter: SolvaTecPresenter by viewModel()
    private val adapter: DamageAdapter by inject()
    private val navHost by lazy { activity?.let { Navigation.findNavController(it, R.id.previewNavHost) } }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = updatePageIndicator(position)
    }

    override fun getModel() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            btnCancel.setOnClickListener { presenter.dispatch(PreviewEvent.DismissEvent) }
            btnAction.setOnClickListener { presenter.dispatch(PreviewEvent.Select(adapter.items[viewPager.currentItem])) }
            TabLayoutMediator(tabs, viewPager, TabSelectedListener()).attach()
        }
        previewArguments?.let { presenter.dispatch(PreviewEvent.ShowItems(it)) }
    }

    override fun onDestroyView() {
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun renderViewState(state: UiMarker) {
        when (state) {
            is SolvaTecState.SHOW_ITEMS -> {
                adapter.items.clear()
                adapter.items.addAll(state.items.damageItems)
                adapter.notifyDataSetChanged()
                updatePageIndicator(binding?.viewPager?.currentItem ?: 0)
                presenter.dispatch(PreviewEvent.ShowPage(state.targetPosition))
            }
            is SolvaTecState.SHOW_PAGE -> binding?.viewPager?.setCurrentItem(state.position, state.smoothScroll)
            is SolvaTecState.SELECT_ITEM -> navHost?.navigate(
                R.id.action_multi_damage_to_single,
                Bundle().apply {
                    putParcelable("damageSingleItemArguments", state.item)
                    putParcelable("damagePreviewArguments", previewArguments)
                },
                null,
            )
            else -> Unit
        }
    }

    /** The shown damage's car part as the title, and its page as "n/count". */
    private fun updatePageIndicator(position: Int) {
        if (adapter.itemCount == 0) return
        presenter.dispatch(PreviewEvent.ChangeTitle(adapter.items[position].carPartTranslationKey))
        binding?.textViewPage?.text = "${position + 1}/${adapter.itemCount}"
    }
}
