/*
 * Application entry point: on start it publishes itself through a static instance, builds the
 * Dagger graph with an ApplicationModule holding this context, then injects its own members.
 * Reading instance or applicationComponent before onCreate runs throws
 * UninitializedPropertyAccessException, since both are lateinit.
 */
package com.raldeto.goldeneye

import android.app.Application
import com.raldeto.goldeneye.di.component.ApplicationComponent
import com.raldeto.goldeneye.di.component.DaggerApplicationComponent
import com.raldeto.goldeneye.di.module.ApplicationModule

class GoldenEye : Application() {

    companion object {
        lateinit var instance: GoldenEye
    }

    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        // Set first: adapters and sheets inject through GoldenEye.instance when they are built.
        instance = this
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        applicationComponent.inject(this)
    }
}
