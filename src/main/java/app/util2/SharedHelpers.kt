package app.util2

import actions.ActionsOnClick
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import buffers.Buffer
import cardetails.AuctionBidDefinition
import cardetails.CarDetailsSaveFactory
import serialization.AdditionalInfoDao
import serialization.SinkAdapter
import serialization.SourceAdapter
import settings.AppSettingsHolder
import suppliers.SupplierRegistry
import suppliers.ValueSupplier

/**
 * Utility functions for the keyboard, results and serialization, and a supplier of a settings value.
 */
class SharedHelpers : SharedHelpersContract, ValueSupplier {

    constructor()

    constructor(resources: Resources)

    /**
     * Implements ValueSupplier by delegating to the settings supplier, returning its value() on
     * each call.
     */
    override fun get(): Any? {
        // The registry is read first so that it is loaded before the value.
        val registered = SupplierRegistry.registered
        return AppSettingsHolder.supplier.get().value()
    }

    companion object {

        /**
         * Shared instance for Java callers; Kotlin callers can use the companion functions
         * directly.
         */
        @JvmField
        val INSTANCE = SharedHelpers()

        /**
         * Hides the soft keyboard.
         */
        @JvmStatic
        fun View.hideKeyboard() {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 requests no special hide behavior; a view not attached to a window has a null
            // token.
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }

        /**
         * Shows the soft keyboard.
         */
        @JvmStatic
        fun EditText.showKeyboard() {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Has effect only when the view can take focus and the window has focus.
            imm.showSoftInput(this, 0)
        }

        /**
         * Converts an ActionsOnClick to a Result by extracting its exception.
         */
        @JvmStatic
        fun Any?.toResult(): Result<Any?> {
            // Any value that is not an ActionsOnClick, including null, becomes a success.
            return if (this is ActionsOnClick) {
                Result.failure(this.exception)
            } else {
                Result.success(this)
            }
        }

        /**
         * Converts a CarDetailsSaveFactory to an AuctionBidDefinition.
         */
        @JvmStatic
        fun CarDetailsSaveFactory.toModel(): AuctionBidDefinition {
            // Copies only id and details into the model.
            return AuctionBidDefinition(id, details)
        }

        /**
         * Serializes an object using a generic serializer and returns the bytes.
         */
        @JvmStatic
        fun <T : Any> AdditionalInfoDao<T>.serializeToBytes(obj: T): ByteArray {
            // The buffer is closed by use even when serialize throws.
            return Buffer().use { buffer ->
                serialize(obj, SinkAdapter(buffer))
                // Reads everything written, so the returned array length equals the serialized
                // size.
                buffer.readByteArray(buffer.size)
            }
        }

        /**
         * Deserializes bytes back into an object using a generic deserializer.
         */
        @JvmStatic
        fun <T : Any> AdditionalInfoDao<T>.deserializeFromBytes(bytes: ByteArray): T? {
            // The whole byte array is written before deserializing, so the reader sees a complete
            // source.
            return Buffer().use { buffer ->
                buffer.write(bytes)
                deserialize(SourceAdapter(buffer))
            }
        }
    }
}
