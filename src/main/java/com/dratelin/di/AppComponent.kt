/*
 * Declares the app's root Dagger graph, which injects App and, through the builder modules,
 * activities and fragments.
 */
package com.dratelin.di

import com.dratelin.App
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Singleton-scoped bindings live as long as this component, which the listed modules together
 * feed.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        DaosModule::class,
        RepositoriesModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    /**
     * Dagger implements this factory; create takes the App instance and returns the component that
     * injects it.
     */
    @Component.Factory
    interface Factory : AndroidInjector.Factory<App>
}
