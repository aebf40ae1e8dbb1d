package otherinfo

import io.reactivex.Observable

/**
 * Reads, stores and syncs the car status "other info" form of one inspection.
 */
interface OtherInfoRepository {
    fun saveOtherInfo(params: OtherInfoSaveParams)

    fun syncOtherInfo(params: OtherInfoSaveParams)

    fun getOtherInfo(params: GetDataParams): Observable<DataState>
}
