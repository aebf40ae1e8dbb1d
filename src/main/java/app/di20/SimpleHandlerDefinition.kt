package app.di20

import inspection.mapper.CustomerMapper
import vi0.a_2
import yi0.b_2

object SimpleHandlerDefinition : Function2<b_2, a_2, CustomerMapper>  {
    override fun invoke(scope: b_2, params: a_2): CustomerMapper {
        // Takes nothing from the scope or params, so every call yields a new, independent mapper.
        return CustomerMapper()
    }

}
