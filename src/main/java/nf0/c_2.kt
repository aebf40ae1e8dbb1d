package nf0

/** RxJava's Disposable under its obfuscated name (the wheels loader's subscribe callback). */
typealias c_2 = io.reactivex.disposables.Disposable
