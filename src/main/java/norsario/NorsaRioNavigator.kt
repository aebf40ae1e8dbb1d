package norsario

import ig0.a_2

interface NorsaRioNavigator {
    /**
     * Builds a flow from the params, while navigate acts on them directly.
     */
    fun createFlow(norsaRioNavParams: NorsaRioNavParams): a_2

    fun navigate(norsaRioNavParams: NorsaRioNavParams)
}
