package domain

/** A use case run with one parameter on its executor (the "StartInspectionNavSend" task that the licence plate page takes). */
typealias ParamUseCase<P> = app.domain.ExecutorTask<P>
