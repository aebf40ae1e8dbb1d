package params

/** An event of the evaluation host's params, which its First/Second/ThirdActionMapper turn into the host's UiEvent actions. */
interface ParamsEvent
