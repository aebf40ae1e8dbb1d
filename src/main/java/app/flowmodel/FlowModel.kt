package app.flowmodel

import java.io.Serializable

abstract class FlowModel(
    open val translationKey: String,
    open var items: List<FlowModel>,
) : Serializable {
    var parent: FlowModel? = null

    open var additionalDataToReturn: Any? = null
    open val additionalResources: Any? = null
    open val skipItems: Int = 0
    open val titleTranslationKey: String? = null

    /**
     * extraItems is kept apart from items and is null when there are none.
     */
    class ListFlowModel(
        translationKey: String,
        items: List<FlowModel> = mutableListOf(),
        var extraItems: List<FlowModel>? = null,
    ) : FlowModel(translationKey, items) {
        /** A list step titled by the translation key [title], over [items]. */
        constructor(title: String, items: List<FlowModel>) : this(translationKey = title, items = items, extraItems = null)
    }

    data class SingleFlowModel(
        override val translationKey: String,
        override var items: List<FlowModel> = mutableListOf(),
        val id: String = "",
        var value: FlowModel? = null,
        override var additionalDataToReturn: Any? = null,
        override val additionalResources: String? = null,
        override val skipItems: Int = 0,
        override val titleTranslationKey: String? = null,
        val useAsHeader: Boolean = false,
        val tooltips: List<Pair<String, String>> = emptyList(),
        var displayedItems: List<FlowModel> = items.toList(),
        val searchHintTk: String? = null,
    ) : FlowModel(
        translationKey,
        items,
    ) {
        /** A selection step titled by the translation key [title], with no children yet. */
        constructor(title: String) : this(translationKey = title)

        /** A selection step titled [titleText] over its [options], with the option picked so far and its tooltips. */
        constructor(
            titleText: String,
            options: List<FlowModel> = emptyList(),
            selectedOption: FlowModel? = null,
            metadata: List<Pair<String, String>> = emptyList()
        ) : this(translationKey = titleText, items = options, value = selectedOption, tooltips = metadata)

        /**
         * A choice with its answer and the answers offered under it (the service page's rows); an option other than 0
         * marks an answer that stands apart from the others (the service book's not-available answer is 1).
         */
        constructor(translationKey: String, value: FlowModel?, nestedContent: List<FlowModel>) :
            this(translationKey = translationKey, items = nestedContent.toMutableList(), value = value)

        constructor(translationKey: String, option: Int) : this(translationKey = translationKey) {
            this.option = option
        }

        /** Set by the constructor above; 0 for every other choice. */
        var option: Int = 0

        // Replaces the children in place and shows all of them
        fun replaceItems(list: ArrayList<SingleFlowModel>) {
            // Children must point back here before they become visible, so navigation upward
            // works.
            list.forEach { it.parent = this }
            // Any other list (emptyList(), listOf()) is first copied into a new ArrayList.
            if (items !is ArrayList<*>) items = ArrayList(items)
            // Assumes items is an ArrayList; a list from emptyList() or listOf() would fail this
            // cast.
            @Suppress("UNCHECKED_CAST")
            val currentItems = items as ArrayList<FlowModel>
            currentItems.clear()
            currentItems.addAll(list)
            // Shares the same list instance, so any later change to items also shows in
            // displayedItems.
            displayedItems = items
        }
    }

    class SelectionFlowModel(
        translationKey: String,
        items: List<FlowModel>,
        var selectedItems: List<FlowModel>?,
        val title: String?,
        var multiSelect: Boolean,
        val clearSelectionKey: String,
    ) : FlowModel(
        translationKey,
        items,
    )

    class PathFlowModel(
        translationKey: String,
        var paths: MutableList<String> = mutableListOf(),
        var maxCount: Int? = null
    ) : FlowModel(translationKey, emptyList()) {
        private var pathValue: Any? = null

        /**
         * Stores returned data in its own backing field instead of the parent's.
         */
        override var additionalDataToReturn: Any?
            get() = pathValue
            set(value) {
                pathValue = value
            }
    }

    /**
     * Has an empty key and no children, so it can stand in where no model applies.
     */
    class EmptyFlowModel : FlowModel("", emptyList())
}
