package homework.ai.helper.assistant

import E7.f_2

import G7.b_2

import android.app.Application

import d9.c_2

import di.BaseAppInjector

import logging.LoggingTree

class BaseApp : Application(), b_2 {
    private val componentLazy = f_2(V3.b_2(this, 8))
    private var initialized = false

    override fun a(): Any = componentLazy.a()

    /**
     * The flag keeps the component from being resolved twice.
     */
    fun injectIfNeeded() {
        if (!initialized) {
            initialized = true
            componentLazy.a() as BaseAppInjector
        }
        super.onCreate()
    }


    override fun onCreate() {
        injectIfNeeded()
        // Registers the logging tree with Timber.
        val forest = c_2.a
        val tree: d9.b_2 = LoggingTree()
        // Timber forbids planting its forest into itself.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        val trees = c_2.b
        synchronized(trees) {
            trees.add(tree)
            // Readers use this snapshot array, so it is rebuilt under the same lock as the list.
            c_2.c = trees.toTypedArray()
        }

    }
}
