package support

/** `java.util.concurrent.Callable`. */
typealias QueryCallable = java.util.concurrent.Callable<*>
