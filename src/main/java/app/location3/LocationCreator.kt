package app.location3

import xf0.e0_2

interface LocationCreator {
    /**
     * Returns the resulting creation state wrapped in e0_2.
     */
    fun create(params: CreateLocationParams): e0_2<CreateLocationState>
}
