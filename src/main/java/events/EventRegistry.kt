package events

import app.flow.model.SetMideRaValueParams
import app.flow.params.SetCancelableTelriTixValueParams
import app.gallery.SetGalleryValueParams
import app.image.SetSingleImageParams
import app.params2.SetTelriTixValueParams
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams
import flow.NextDestinationDataState
import flow.SubscribeOnDestinationChangeParams
import io.reactivex.Observable

/**
 * Setters take a typed parameter object and return nothing; the two observe methods return the
 * destination and flow model streams.
 */
interface EventRegistry {
    fun setMideRaValue(setMideRaValueParams: SetMideRaValueParams)

    fun setTelriTixValue(setTelriTixValueParams: SetTelriTixValueParams)

    fun navigate(navigationParams: NavigationParams)

    fun setSingleImage(setSingleImageParams: SetSingleImageParams)

    fun setCancelableTelriTixValue(setCancelableTelriTixValueParams: SetCancelableTelriTixValueParams)

    fun setGalleryValue(setGalleryValueParams: SetGalleryValueParams)

    /**
     * Returns the stream of destinations for the flow described by the params.
     */
    fun observeEvent(subscribeOnDestinationChangeParams: SubscribeOnDestinationChangeParams): Observable<NextDestinationDataState>

    fun observeStatus(getFlowModelParams: GetFlowModelParams): Observable<FlowModelDataState>
}
