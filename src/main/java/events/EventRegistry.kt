package events

import app.flow.model.SetMideRaValueParams
import app.flow.params.SetCancelableTelriTixValueParams
import app.gallery.SetGalleryValueParams
import app.image.SetSingleImageParams
import app.params2.SetTelriTixValueParams
import flow.GetFlowModelParams
import flow.NavigationParams
import flow.SubscribeOnDestinationChangeParams
import rxtypes.EventStream
import rxtypes.SingleValue

/**
 * Setters take a typed parameter object and return nothing; the two observe methods return untyped
 * streams, so callers cast the emitted values.
 */
interface EventRegistry {
    fun setMideRaValue(setMideRaValueParams: SetMideRaValueParams)

    fun setTelriTixValue(setTelriTixValueParams: SetTelriTixValueParams)

    fun subscribeOnDestinationChange(subscribeOnDestinationChangeParams: SubscribeOnDestinationChangeParams)

    fun setSingleImage(setSingleImageParams: SetSingleImageParams)

    fun setCancelableTelriTixValue(setCancelableTelriTixValueParams: SetCancelableTelriTixValueParams)

    fun setGalleryValue(setGalleryValueParams: SetGalleryValueParams)

    /**
     * Returns a stream of events for the flow model described by the params.
     */
    fun observeEvent(getFlowModelParams: GetFlowModelParams): EventStream<*>

    fun observeStatus(navigationParams: NavigationParams): SingleValue<*>
}
