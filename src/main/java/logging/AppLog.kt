package logging

import timber.log.Timber

/**
 * The app's logger: every call goes to Timber's planted trees.
 */
object AppLog {
    val instance get() = this
    val logger get() = this
    val tree get() = this

    fun log(message: String) = Timber.d(message)
    fun logInfo(message: String) = Timber.i(message)
    fun debug(message: String) = Timber.d(message)
    fun e(message: String) = Timber.e(message)
    fun error(message: String) = Timber.e(message)
    fun error(throwable: Throwable) = Timber.e(throwable)
    fun logError(throwable: Throwable) = Timber.e(throwable)
    fun recordException(throwable: Throwable) = Timber.e(throwable)
}
