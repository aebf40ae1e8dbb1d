package jalvanor

import belnovik.GardeRaDataState
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera.GardeRaViewModel

/** Hands each paint-thickness data state that the screen observes to its view model, which shows it. */
class GardeRaUpdateObserver(private val viewModel: GardeRaViewModel) : (GardeRaDataState) -> Unit {
    override fun invoke(dataState: GardeRaDataState) = viewModel.onDataChanged(dataState)
}
