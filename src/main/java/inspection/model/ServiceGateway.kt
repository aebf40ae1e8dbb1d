package inspection.model

import single.ErrorHandlingSingle

/**
 * Saving and fetching of validation items; fetch may yield null.
 */
interface ServiceGateway {
    fun save(params: ServiceSaveParams)
    fun fetch(params: ServiceGetParams): ErrorHandlingSingle<List<ValidationItemBase>?>
    fun storeLocally(params: ServiceSaveParams)
}
