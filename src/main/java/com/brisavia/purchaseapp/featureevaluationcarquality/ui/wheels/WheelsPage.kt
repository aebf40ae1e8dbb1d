package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.EventSender
import app.adapter.delegate.AdapterDelegate
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.data.db.EntityUpdater
import app.di23.ResolveYiEServiceDefinition
import app.di23.ValidatedExecutorFactoryDefinition
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesDordeTix
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel
import app.ui.compose.makeSnackbar
import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import app.wheel.WheelItem
import app.wheel.WheelItemDamage
import app.wheel2.GetWheelsParams
import app.wheel2.SubmitWheelsParams
import app.wheel2.Wheel
import app.wheel2.WheelDOT
import app.wheel2.WheelHash
import app.wheel2.WheelProfileDepth
import app.wheel2.WheelValidationState
import app.wheels.WheelOptionLists
import app.wheels2.VelraVioWheelsFragmentArgs
import app.wheels2.WheelHeaderDelegate
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.navigation.args.WheelsNavigationType
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.db.common.models.WheelDetailArea
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import databinding.FragmentCarQualityWheelsBinding
import databinding.ItemCarQualityWheelBinding
import io.reactivex.Single
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import overview.navigation.OverviewItemNavParams
import viewbinding.viewBinding
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The tires-and-brakes host's wheels page (nav_tires_and_brakes), for the installed wheels or the extra set by its
 * screenType. Written as new source: VelraVioWheelsFragment, its view model, command handler and row delegate, and the
 * wheels repository of app/wheels stay out (renderings that disagree with one another). The page lists the inspection's
 * stored wheels over the four default corners (the extra set only once it is added), takes each wheel's DOT or its N/A,
 * saves the list when it stops, and on confirm validates it (app.wheels.WheelValidationTask), submits it and goes on:
 * after the installed wheels to the extra set, after the extra set to the car status host.
 */
class WheelsPageFragment : BaseMvpFragment<WheelsPageViewModel, UiMarker>(R.layout.fragment_car_quality_wheels) {

    private val viewModel: WheelsPageViewModel by viewModel()
    private val binding by viewBinding(FragmentCarQualityWheelsBinding::bind)
    private val labelTranslations by inject<TranslationsWrapper>()
    private val tracker by inject<EventSender>()
    private val navArgs by navArgs<VelraVioWheelsFragmentArgs>()
    private val inspectionParams by lazy { session.getSessionParams() }
    private val wheelsAdapter = WheelsAdapter()

    val isExtraSet get() = navArgs.screenType == WheelsNavigationType.EXTRA_SET

    override fun getModel() = viewModel

    override fun renderViewState(state: UiMarker) {
        val (inspectionId, userId) = inspectionParams.let { it.inspectionId to it.userId }
        when (state) {
            WheelsState.Loading -> viewModel.getWheels(GetWheelsParams(inspectionId, userId, null, true, isExtraSet, false))
            // With no wheels, the add-extra-set and skip buttons stand in place of the list and confirm button
            WheelsState.Empty -> binding?.apply {
                progressBar.isVisible = false
                btnConfirm.isVisible = false
                rvWheels.isVisible = false
                wheelsSetViews.root.isVisible = true
            }
            is WheelsState.Success -> showWheels(state.wheels)
            is WheelsState.ValidationError -> {
                view?.makeSnackbar(labelTranslations.getLabelByName(state.error), R.color.light_pink, R.color.greyish_brown)?.show()
                showWheels(state.items)
                val errorIndex = state.items.indexOfFirst { it.validationResult?.isAllAnnotatedFieldsValid == false }
                if (errorIndex >= 0) binding?.rvWheels?.scrollToPosition(errorIndex + if (isExtraSet) 1 else 0)
            }
            // Idle follows the submit: the extra set goes back to the car status host, the installed wheels on to the extra set
            WheelsState.Idle -> if (isExtraSet) {
                track("TiresAndBrakes_ExtraWheels_ConfirmClick", AnalyticsDurationSection.TB_EXTRA_WHEELS)
                viewModel.navigateToHostCarStatus()
            } else {
                track("TiresAndBrakes_Wheels_ConfirmClick", AnalyticsDurationSection.TB_WHEELS)
                viewModel.navigateToDestination(TiresAndBrakesDordeTix(inspectionId, userId, "tiresAndBrakes_installed_wheels_title"))
            }
            else -> Unit
        }
    }

    private fun track(event: String, section: AnalyticsDurationSection? = null) = tracker.track(
        event,
        hashMapOf("inspection_id" to "${inspectionParams.inspectionId}").apply { section?.let { put("duration", it.name) } },
    )

    private fun showWheels(wheels: List<Wheel>) {
        binding?.apply {
            wheelsSetViews.root.isVisible = false
            progressBar.isVisible = false
            btnConfirm.isVisible = true
            rvWheels.isVisible = true
        }
        // The extra set has its header (the remove button) ahead of the wheels
        val items = wheels.map { WheelsItemState.WheelItem(it) }
        wheelsAdapter.items = if (isExtraSet) listOf(WheelsItemState.Idle) + items else items
        wheelsAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the flow manager on a wheel's selections at the one tapped, as WheelSectionsBuilder does: the profile depth,
     * the brake (not for the extra set), and the rim and tire types while unset or when the flow starts at one of them.
     * Each step carries the wheel's hash, which ties the answers back to it.
     */
    fun openSelections(start: String, wheel: Wheel) {
        val types = listOf(wheel.rimTypeTitle, wheel.tireTypeTitle)
        fun step(title: String, options: List<String>, selected: String?) = SingleFlowModel(
            title, options.map { SingleFlowModel(it) }.toMutableList(), wheel.hash.hash, selected?.let { SingleFlowModel(it) },
        ).takeIf { selected == null || title !in types || start in types }
        val steps = listOfNotNull(
            step(wheel.profileDepth.title, wheel.profileDepth.values, wheel.profileDepth.value.ifBlank { null }),
            if (isExtraSet) null else step(wheel.brakeTitle, wheel.brakes.map { it.first.tk }, wheel.brake?.first?.tk),
            step(wheel.rimTypeTitle, wheel.rimTypes.map { it.first.tk }, wheel.rimTypes.getOrNull(wheel.rimTypeIndex)?.first?.tk),
            step(wheel.tireTypeTitle, wheel.tireTypes.map { it.first.tk }, wheel.tireTypes.getOrNull(wheel.tireTypeIndex)?.first?.tk),
        )
        val section = if (isExtraSet) AnalyticsDurationSection.TB_EXTRA_WHEELS else AnalyticsDurationSection.TB_WHEELS
        FlowActivity.Launcher.start(this, FlowActivityArguments(steps, start, section))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flow's answers (result 101) go to the wheel of their hash
        @Suppress("UNCHECKED_CAST")
        val answers = (data?.extras?.getSerializable("data") as? List<SingleFlowModel>).orEmpty()
        if (requestCode == FlowActivity.REQUEST_CODE_FLOW && resultCode == FlowActivity.RESULT_FLOW_COMPLETED && answers.isNotEmpty()) {
            val picked = answers.associate { it.translationKey to it.value?.translationKey }
            viewModel.liveState.value = WheelsState.Success(
                wheelsAdapter.getWheels().map { if (it.hash.hash == answers.first().id) it.withSelections(picked) else it },
            )
        }
    }

    override fun onStop() {
        // The wheels are saved while the list is shown
        if (binding?.rvWheels?.isVisible == true) {
            viewModel.saveWheels(inspectionParams.inspectionId, inspectionParams.userId, isExtraSet, wheelsAdapter.getWheels())
        }
        super.onStop()
    }

    override fun onDestroyView() {
        binding?.rvWheels?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val (inspectionId, userId) = inspectionParams.let { it.inspectionId to it.userId }
        track(if (isExtraSet) "TiresAndBrakes_ExtraSetOFWheelsView" else "TiresAndBrakes_InstalledWheelsView")
        wheelsAdapter.delegatesManager.addDelegate(WheelRowDelegate(isExtraSet, ::openSelections))
        wheelsAdapter.delegatesManager.addDelegate(WheelHeaderDelegate { viewModel.removeExtraWheels(inspectionId, userId) })
        binding?.apply {
            rvWheels.layoutManager = LinearLayoutManager(view.context)
            rvWheels.adapter = wheelsAdapter
            btnConfirm.setOnClickListener {
                viewModel.submitWheels(SubmitWheelsParams(inspectionId, userId, isExtraSet, wheelsAdapter.getWheels()))
            }
            wheelsSetViews.btnAddExtraSet.setOnClickListener { viewModel.addExtraWheels(inspectionId, userId) }
            wheelsSetViews.btnSkipAndNext.setOnClickListener {
                track("TiresAndBrakes_ExtraWheels_SkipClick", AnalyticsDurationSection.TB_EXTRA_WHEELS)
                viewModel.navigateToHostCarStatus()
            }
        }
    }

    companion object {
        val module = module {
            factory { WheelsPageRepository(get()) }
            single(definition = ResolveYiEServiceDefinition)
            factory<ObservableUseCase<SubmitWheelsParams, WheelValidationState>>(named("NAME_VALIDATION_USECASE")) {
                ValidatedExecutorFactoryDefinition(this, it)
            }
            viewModel {
                WheelsPageViewModel(
                    get(), get(named("NAME_VALIDATION_USECASE")), get(named("TiresAndBrakesNavUseCase")),
                    get(named("OverviewItemSendResult")), get(),
                )
            }
        }
    }
}

class WheelsPageViewModel(
    private val repository: WheelsPageRepository,
    private val validationUseCase: ObservableUseCase<SubmitWheelsParams, WheelValidationState>,
    private val localNavigatorUseCase: ExecutorTask<TiresAndBrakesDordeTix>,
    private val globalNavigatorUseCase: ExecutorTask<OverviewItemNavParams>,
    private val executor: Executor,
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = WheelsState.Loading

    fun getWheels(params: GetWheelsParams) {
        liveState.value = WheelsState.Ready
        subscribeSingle(Single.fromCallable { repository.load(params) }, {
            liveState.value = if (it.isEmpty()) WheelsState.Empty else WheelsState.Success(it)
        })
    }

    fun saveWheels(inspectionId: Int, userId: Long, extraSet: Boolean, wheels: List<Wheel>) =
        executor.execute { repository.save(inspectionId, userId, extraSet, wheels, false) }

    /** The wheels are submitted once every wheel passes; else the page shows them with their errors. */
    fun submitWheels(params: SubmitWheelsParams) = subscribeTo(validationUseCase.executeObservable(params), { state ->
        if (state.items.all { it.isValid(params.areExtraWheelRequested) }) {
            executor.execute { repository.save(params.inspectionId, params.userId, params.areExtraWheelRequested, params.list, true) }
            liveState.value = WheelsState.Idle
        } else {
            liveState.value = WheelsState.ValidationError(state.items)
        }
    })

    /** The extra set starts as the four default wheels, stored at once; removing it submits the empty set. */
    fun addExtraWheels(inspectionId: Int, userId: Long) {
        val wheels = repository.defaultWheels()
        executor.execute { repository.save(inspectionId, userId, true, wheels, false) }
        liveState.value = WheelsState.Success(wheels)
    }

    fun removeExtraWheels(inspectionId: Int, userId: Long) {
        executor.execute { repository.save(inspectionId, userId, true, emptyList(), true) }
        liveState.value = WheelsState.Empty
    }

    fun navigateToHostCarStatus() = globalNavigatorUseCase.execute(OverviewItemNavParams(hostDestination = R.id.show_car_status))

    fun navigateToDestination(params: TiresAndBrakesDordeTix) = localNavigatorUseCase.execute(params)

    // An extra wheel needs its rim and tire type, an installed wheel all of its fields; both need the DOT (or its N/A)
    // and the profile depth
    private fun Wheel.isValid(extraSet: Boolean): Boolean {
        val fields = validationResult?.annotatedFieldValidationMap.orEmpty()
        val wheelValid = if (extraSet) {
            listOf("rimTypeIndex", "tireTypeIndex").all { fields[it]?.isValid == true }
        } else {
            validationResult?.isAllAnnotatedFieldsValid != false
        }
        return wheelValid && dot.validationResult?.isAllAnnotatedFieldsValid != false &&
            profileDepth.validationResult?.isAllAnnotatedFieldsValid != false
    }
}

/**
 * The wheels of an inspection as app/wheels' WheelSyncRepository builds and stores them: the stored items (WheelEntity,
 * or ExtraWheelEntity for the extra set) over the four default corners, matched by area.
 */
class WheelsPageRepository(private val database: EntityUpdater) {

    fun defaultWheels() = listOf(
        "tiresAndBrakes_frontLeftTire_title" to WheelDetailArea.FRONT_LEFT,
        "tiresAndBrakes_frontRightTire_title" to WheelDetailArea.FRONT_RIGHT,
        "tiresAndBrakes_backLeftTire_title" to WheelDetailArea.REAR_LEFT,
        "tiresAndBrakes_backRightTire_title" to WheelDetailArea.REAR_RIGHT,
    ).map { (title, area) ->
        Wheel(
            WheelHash(UUID.randomUUID().toString()), area.name, title,
            WheelProfileDepth(5, 1, "", "tiresAndBrakes_profileDepth_title", -1, WheelOptionLists.profileDepthOptions, null),
            WheelOptionLists.tireTypeOptions, -1, WheelOptionLists.rimTypeOptions, -1, WheelOptionLists.rimSizeOptions, -1,
            WheelOptionLists.brakeConditionOptions, null, emptyList(), WheelDOT(),
            "tiresAndBrakes_tireType_title", "tiresAndBrakes_rimType_title", "tiresAndBrakes_brakesCondition_title", null,
        )
    }

    private fun stored(inspectionId: Int, userId: Long, extraSet: Boolean): List<WheelItem> = with(database.appDatabaseManager.database) {
        if (extraSet) recordStore().find(inspectionId, userId)?.wheels else listingStore().find(inspectionId, userId)?.wheels
    }.orEmpty()

    fun load(params: GetWheelsParams): List<Wheel> {
        val saved = stored(params.inspectionId, params.userId, params.areExtraWheelRequested)
        // The extra set has no wheels until it is added
        if (params.areExtraWheelRequested && saved.isEmpty()) return emptyList()
        return defaultWheels().map { wheel -> saved.find { it.velraVioArea == wheel.velraVioArea }?.let(wheel::withItem) ?: wheel }
    }

    /** Stores the wheels locally, or for sync when submitted; each keeps the damages stored with it. */
    fun save(inspectionId: Int, userId: Long, extraSet: Boolean, wheels: List<Wheel>, submit: Boolean) {
        val saved = stored(inspectionId, userId, extraSet)
        val items = wheels.map { wheel -> wheel.toItem(saved.find { it.hash == wheel.hash.hash }?.damages.orEmpty()) }
        val local = database.appDatabaseManager.database
        when {
            submit -> database.saveEntity(if (extraSet) ExtraWheelEntity(inspectionId, userId, items) else WheelEntity(inspectionId, userId, items))
            extraSet -> local.recordStore().save(ExtraWheelEntity(inspectionId, userId, items))
            else -> local.listingStore().save(WheelEntity(inspectionId, userId, items))
        }
    }
}

// An answer replaces the selection; validation shows again on the next confirm
private fun Wheel.withSelections(picked: Map<String, String?>) = copy(
    profileDepth = picked[profileDepth.title]?.let { profileDepth.copy(value = it, validationResult = null) } ?: profileDepth,
    brake = picked[brakeTitle]?.let { key -> brakes.find { it.first.tk == key } } ?: brake,
    tireTypeIndex = picked[tireTypeTitle]?.let { key -> tireTypes.indexOfFirst { it.first.tk == key } } ?: tireTypeIndex,
    rimTypeIndex = picked[rimTypeTitle]?.let { key -> rimTypes.indexOfFirst { it.first.tk == key } } ?: rimTypeIndex,
    validationResult = null,
)

// Profile depth codes: -1 is no value, 0 the not-available key, any other number its text
private fun Wheel.withItem(item: WheelItem) = copy(
    hash = WheelHash(item.hash.ifEmpty { hash.hash }),
    profileDepth = profileDepth.copy(
        value = when (item.profileDepth) {
            -1 -> ""
            0 -> "tiresAndBrakes_profileDepth_na_title"
            else -> item.profileDepth.toString()
        },
    ),
    tireTypeIndex = item.tireTypeIndex,
    rimTypeIndex = item.rimTypeIndex,
    rimSizeIndex = item.rimSizeIndex,
    brake = brakes.find { it.second.value == item.brake },
    dot = dot.copy(dotAvailabilityStatus = item.dotAvailabilityStatus, displayableValue = item.displayableDOTValue, currentValue = item.currentDOTValue),
)

private fun Wheel.toItem(damages: List<WheelItemDamage>) = WheelItem(
    hash.hash, velraVioArea, wheelTypeTitle,
    when (profileDepth.value) {
        "tiresAndBrakes_profileDepth_na_title" -> 0
        "" -> -1
        else -> profileDepth.value.toInt()
    },
    tireTypeIndex, rimTypeIndex, rimSizeIndex, brake?.second?.value ?: "", damages,
    dot.dotAvailabilityStatus, dot.displayableValue, dot.currentValue,
)

/**
 * A wheel's row: its title, its DOT field with N/A (status 2), and its selections, red where validation failed; a tapped
 * selection opens the flow at it.
 */
class WheelRowDelegate(private val isExtraSet: Boolean, private val onSelect: (String, Wheel) -> Unit) : AdapterDelegate<List<WheelsItemState>>() {

    class WheelRowHolder(val binding: ItemCarQualityWheelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(items: List<WheelsItemState>, position: Int) = items[position] is WheelsItemState.WheelItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WheelRowHolder(ItemCarQualityWheelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<WheelsItemState>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val wheel = (items[position] as WheelsItemState.WheelItem).wheel
        val binding = (holder as WheelRowHolder).binding
        binding.title.applyTranslation(wheel.wheelTypeTitle, null)
        binding.etDOT.apply {
            setHintTranslationKey(wheel.dot.title)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setMaskHint("wwyy")
            setMaxLineLength(4)
            // The listeners are set after the bound values, so filling a recycled row reports no edit
            setListener(null)
            setOnChangeListener(null)
            setText(wheel.dot.displayableValue)
            setNaButtonChecked(wheel.dot.dotAvailabilityStatus == 2)
            setErrorTranslationKey(
                if (wheel.dot.validationResult?.isAllAnnotatedFieldsValid == false) "tiresAndBrakes_dotValidation_error" else null,
            )
            setListener { text ->
                if (text != wheel.dot.displayableValue) wheel.dot = wheel.dot.copy(displayableValue = text, validationResult = null)
            }
            setOnChangeListener { _, isChecked ->
                wheel.dot = wheel.dot.copy(
                    dotAvailabilityStatus = if (isChecked) 2 else 0,
                    displayableValue = if (isChecked) "" else wheel.dot.displayableValue,
                    validationResult = null,
                )
            }
        }
        binding.singleSelectionContainer.apply {
            removeAllViews()
            val fields = wheel.validationResult?.annotatedFieldValidationMap.orEmpty()
            fun row(title: String, value: String?, key: String?) = addView(FlowManagerSelectionItemView(context).apply {
                if (value.isNullOrBlank()) setTitle(title) else setHeaderAndTitle(title, value)
                onItemClickListener = View.OnClickListener { onSelect(title, wheel) }
                if (key?.let { fields[it] }?.isValid == false || (key == null && wheel.profileDepth.validationResult?.isAllAnnotatedFieldsValid == false)) {
                    setErrorTitleColor()
                }
            })
            row(wheel.profileDepth.title, wheel.profileDepth.value, null)
            // The extra set has no brake row
            if (!isExtraSet) row(wheel.brakeTitle, wheel.brake?.first?.tk, "brake")
            row(wheel.tireTypeTitle, wheel.tireTypes.getOrNull(wheel.tireTypeIndex)?.first?.tk, "tireTypeIndex")
            row(wheel.rimTypeTitle, wheel.rimTypes.getOrNull(wheel.rimTypeIndex)?.first?.tk, "rimTypeIndex")
        }
    }
}
