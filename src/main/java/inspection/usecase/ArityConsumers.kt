package inspection.usecase

import app.di.modules4.FunctionConsumer

/** The result and error receivers of SyncRegistrar's image stream: a function handed to RxJava as a Consumer. */
typealias ArityConsumer<T> = FunctionConsumer<T>

typealias ArityErrorConsumer<T> = FunctionConsumer<T>
