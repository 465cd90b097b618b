/*
 * Hilt-annotated Application that, when created, requests the generated component once, runs the
 * platform onCreate, then plants a LoggingTree into Timber.
 */
package homework.ai.helper.assistant

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

import logging.LoggingTree

import timber.log.Timber

@HiltAndroidApp(Application::class)
class BaseApp : Hilt_BaseApp() {
    private var initialized = false

    fun injectIfNeeded() {
        // The flag stops generatedComponent from being requested twice, but super.onCreate still
        // runs on every call.
        if (!initialized) {
            initialized = true
            generatedComponent()
        }
        super.onCreate()
    }


    override fun onCreate() {
        injectIfNeeded()
        // Registers the logging tree with Timber.
        val forest = Timber.Forest
        val tree: Timber.Tree = LoggingTree()
        require(tree !== forest) { "Cannot plant Timber into itself." }
        Timber.plant(tree)

    }
}
