/*
 * Keeps the Application for code that has no Context; BaseApplication.onCreate sets it, and
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.lordalor.beirongassistant.base

import android.app.Application

object BaseContext {
    lateinit var app: Application

    /** The application, as most callers name it. */
    val appContext: Application
        /**
         * Renamed so this getter does not clash on the JVM with the explicit getAppContext
         * function.
         */
        @JvmName("appContextValue") get() = app

    fun initApplication(context: Application) {
        app = context
    }

    fun getAppContext(): Application {
        return app
    }
}
