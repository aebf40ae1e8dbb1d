/*
 * Keeps inspection types as a JSON string field on the user store. Gson serializes or parses that
 * field on every access, with no in-memory copy.
 */
package app.user

import app.user.data.UserStore
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import evaluation2.InspectionTypeDataSource
import lanvilia.TranslationsWrapper

class GsonInspectionTypesRepository(
    private val userMetaDataRepository: UserStore,
    private val gson: Gson,
    private val translationsWrapper: TranslationsWrapper
) : InspectionTypeDataSource {

    override fun getInspectionTypes(): List<MerchantInspectionType> {
        // A null parse result, for example when nothing has been stored, becomes an empty list.
        return gson.fromJson<List<MerchantInspectionType>>(
            userMetaDataRepository.inspectionTypesJson,
            InspectionTypeListToken().type
        ) ?: listOf()
    }

    /**
     * The subclass keeps the generic element type so Gson builds MerchantInspectionType objects.
     */
    class InspectionTypeListToken : TypeToken<List<MerchantInspectionType>>()

    /**
     * A type with no stored entry, or with a null name, falls back to the translated default
     * channel label.
     */
    override fun getDisplayName(type: MerchantInspectionTypeName): String {
        return getInspectionTypes()
            .find { it.type == type }
            ?.name
            ?: translationsWrapper.getLabel("customAuctionTracks_defaultChannelName")
    }

    override fun setInspectionTypes(items: ArrayList<MerchantInspectionType>) {
        userMetaDataRepository.inspectionTypesJson = gson.toJson(items)
    }

}
