/*
 * Suspending contract to load, save or delete the additional-info items of one inspection and
 * user; loading returns them wrapped in a date state.
 */
package app.additionalinfo

abstract interface AdditionalInfoRepository {
    abstract suspend fun deleteAdditionalInfo(
        params: AdditionalInfoSaveParams
    ): Unit

    abstract suspend fun loadAdditionalInfo(
        params: AdditionalInfoGetParams
    ): AdditionalInfoDateState

    abstract suspend fun saveAdditionalInfo(
        params: AdditionalInfoSaveParams
    ): Unit
}
