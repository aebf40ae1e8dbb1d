package app.offers.action

/**
 * Sealed class representing the actions that can be taken on an offer, such as accepting or
 * rejecting an instant offer, accepting a bid, re-running, or sending it to an auction.
 *
 * @property tk A value present in every action.
 *
 * @property isLoading A boolean flag that tells whether the action is being processed.
 * Its default value is `false`.
 *
 * @property resourceId An optional integer resource ID. It can be `null`, which is its default.
 *
 * @property tkArgs A list of string arguments that go with [tk].
 * Its default value is an empty list, allowing actions that don't require arguments
 * to omit this property.
 */
sealed class OfferAction(
    open val tk: String,
    open val resourceId: Int? = null,
    open val isLoading: Boolean = false,
    open val tkArgs: List<String> = listOf()
) {

    /**
     * Returns the same action with its loading flag set to [loading].
     */
    abstract fun withLoading(loading: Boolean): OfferAction

    /**
     * Represents the action to accept an instant offer.
     *
     * @property tk The value associated with this specific action.
     * @property resourceId The resource ID.
     * @property isLoading A boolean indicating if the action is currently being processed.
     */
    data class AcceptTalraDor(
        override val tk: String,
        override val resourceId: Int?,
        override val isLoading: Boolean
    ) : OfferAction(tk, resourceId, isLoading) {
        /** The button under the argument names the offer set screen passes (its label is the key). */
        constructor(resourceId: Int?, label: String, isLoading: Boolean) : this(label, resourceId, isLoading)

        /**
         * Builds a new instance rather than using copy, so every field other than isLoading must
         * be passed explicitly; a field left out would silently fall back to the base default.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return AcceptTalraDor(tk, resourceId, loading)
        }
    }

    /**
     * Represents the action to accept a specific bid.
     *
     * @property tk The value for this specific bid action.
     * @property resourceId The resource ID associated with the bid.
     * @property isLoading A boolean indicating if the bid is currently being processed.
     * @property confirmed A boolean indicating if the user has confirmed the action.
     */
    data class AcceptSpecificBid(
        override val tk: String,
        override val resourceId: Int?,
        override val isLoading: Boolean,
        val confirmed: Boolean,
    ) : OfferAction(tk, resourceId, isLoading) {
        /**
         * confirmed is copied unchanged, so toggling the loading state never drops or resets the
         * user's confirmation for this bid.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return AcceptSpecificBid(tk, resourceId, loading, confirmed)
        }
    }

    /**
     * Represents the action to accept the top bid.
     *
     * @property tk The value for this action.
     * @property resourceId The resource ID.
     * @property isLoading A boolean indicating if the bid is being processed.
     * @property confirmed A boolean indicating if the user has confirmed the action.
     */
    data class AcceptTopBid(
        override val tk: String,
        override val resourceId: Int?, override val isLoading: Boolean, val confirmed: Boolean
    ) : OfferAction(tk, resourceId, isLoading) {
        /**
         * As with AcceptSpecificBid, confirmed is carried over so a loading round-trip keeps the
         * confirmation; only isLoading differs from the receiver.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return AcceptTopBid(tk, resourceId, loading, confirmed)
        }
    }

    /**
     * Represents the action to go back to the evaluations list.
     * It carries no loading state, so [withLoading] returns an equal action.
     *
     * @property tk The value for this action.
     */
    data class BackToEvaluationsList(override val tk: String) : OfferAction(tk) {
        /**
         * Deliberately ignores loading: BackToEvaluationsList passes only tk to the base, so
         * isLoading stays false and the result equals the receiver whatever loading is.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return BackToEvaluationsList(tk)
        }
    }

    /**
     * Represents the re-run action.
     *
     * @property tk The value for this action.
     * @property tkArgs Additional arguments for [tk].
     * @property resourceId The resource ID.
     * @property isLoading A boolean indicating if the re-run is in progress.
     */
    data class ReRunVolvo(
        override val tk: String,
        override val tkArgs: List<String>,
        override val resourceId: Int?,
        override val isLoading: Boolean
    ) : OfferAction(tk, resourceId, isLoading, tkArgs) {
        /**
         * tkArgs must be passed on, because the base default is an empty list; building the copy
         * without it would lose the arguments that go with tk.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return ReRunVolvo(tk, tkArgs, resourceId, loading)
        }
    }

    /**
     * Represents the action to reject an instant offer.
     *
     * @property tk The value for this action.
     * @property resourceId The resource ID.
     * @property isLoading A boolean indicating if the action is being processed.
     */
    data class RejectTalraDor(
        override val tk: String,
        override val resourceId: Int?,
        override val isLoading: Boolean
    ) : OfferAction(tk, resourceId, isLoading) {
        /** The button under the argument names the offer set screen passes (its label is the key). */
        constructor(resourceId: Int?, label: String, isLoading: Boolean) : this(label, resourceId, isLoading)

        /**
         * Returns a new, unequal instance whenever loading differs from isLoading; since this is a
         * data class, equality then changes and observers can tell the two states apart.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return RejectTalraDor(tk, resourceId, loading)
        }
    }

    /**
     * Represents the action to send to a 24 auction.
     *
     * @property tk The value for this action.
     * @property resourceId The resource ID, which is optional.
     * @property isLoading A boolean indicating if the action is being processed.
     */
    data class SendTo24Auction(
        override val tk: String,
        override val resourceId: Int? = null,
        override val isLoading: Boolean = false
    ) : OfferAction(tk, resourceId, isLoading) {
        /**
         * resourceId is passed through even when it is null, its default here, so the copy keeps
         * exactly the receiver's resourceId.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return SendTo24Auction(tk, resourceId, loading)
        }
    }

    /**
     * Represents the action to send to an auction with arguments.
     *
     * @property tk The value for this action.
     * @property tkArgs Additional arguments for [tk].
     * @property resourceId The resource ID.
     * @property isLoading A boolean indicating if the action is being processed.
     */
    data class SendToTelraNia(
        override val tk: String,
        override val tkArgs: List<String>,
        override val resourceId: Int?,
        override val isLoading: Boolean
    ) : OfferAction(tk, resourceId, isLoading, tkArgs) {
        /**
         * Same rule as ReRunVolvo: tkArgs is kept so the returned copy still holds the arguments
         * for tk, and only isLoading changes.
         */
        override fun withLoading(loading: Boolean): OfferAction {
            return SendToTelraNia(tk, tkArgs, resourceId, loading)
        }
    }

    /** The actions under the argument names the ended custom auction's load (app/auctionended) passes. */
    companion object {
        fun ReRunCustomAuction(labelRes: Int?, translationKey: String, channelNames: List<String>, loading: Boolean) =
            ReRunVolvo(translationKey, channelNames, labelRes, loading)

        fun SendTo24Auction(translationKey: String, labelRes: Int?) = SendTo24Auction(tk = translationKey, resourceId = labelRes)

        fun AcceptTopBid(translationKey: String, labelRes: Int?, loading: Boolean, confirmed: Boolean) =
            AcceptTopBid(tk = translationKey, resourceId = labelRes, isLoading = loading, confirmed = confirmed)

        fun AcceptSpecificBid(translationKey: String, labelRes: Int?, loading: Boolean, confirmed: Boolean) =
            AcceptSpecificBid(tk = translationKey, resourceId = labelRes, isLoading = loading, confirmed = confirmed)

        fun BackToEvaluationsList(translationKey: String) = BackToEvaluationsList(tk = translationKey)
    }
}
