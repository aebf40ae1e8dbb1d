package query

import l8.g_2
import l8.v_2
import app.flow2.f_2

interface QueryFetcher {
    fun <D : v_2.a_2> fetch(query: l8.f_2<D>): f_2<g_2<D>>
    fun reset()
}
