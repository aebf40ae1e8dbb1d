package wheelsdata

import app.wheels.di.wheelsModule

/** The price-indicator wheels page's module under the name its fragment loads: the first commit's wheelsModule. */
val scopedModule = wheelsModule
