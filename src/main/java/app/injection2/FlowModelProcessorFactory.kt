package app.injection2

import flowmodel.FlowModelProcessor

/**
 * Takes no dependencies; both arguments are ignored.
 */
internal object FlowModelProcessorFactory : (yi0.b_2, vi0.a_2) -> FlowModelProcessor {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): FlowModelProcessor = FlowModelProcessor()
}
