package wheelsdata

import app.wheels.di.wheelsModule

/** The price-indicator wheels page's module under the name its fragment loads: wheelsModule. */
val scopedModule = wheelsModule
