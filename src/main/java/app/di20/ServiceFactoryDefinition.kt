package app.di20

import inspection.mapper.WheelMapper
import vi0.a_2
import yi0.b_2

object ServiceFactoryDefinition : Function2<b_2, a_2, WheelMapper>  {
    override fun invoke(scope: b_2, params: a_2): WheelMapper {
        // Has no dependencies, so each call returns a fresh mapper.
        return WheelMapper()
    }
}
