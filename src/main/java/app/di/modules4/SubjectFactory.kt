package app.di.modules4

import evaluation.navigation.DataState

object SubjectFactory : Function2<yi0.b_2, vi0.a_2, ig0.a_2<DataState>> {
    /**
     * Each call creates a fresh, separate subject.
     */
    override fun invoke(p1: yi0.b_2, p2: vi0.a_2): ig0.a_2<DataState> {
       return ig0.a_2()
    }
}
