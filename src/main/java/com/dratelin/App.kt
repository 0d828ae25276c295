package com.dratelin

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.dratelin.data.binding.BindingAdapters
import com.dratelin.data.binding.BindingAdaptersImpl
import com.dratelin.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * Builds the dependency graph that injects every activity and fragment, and hands the layouts'
 * binding classes their adapters.
 */
class App : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.setDefaultComponent(object : DataBindingComponent {
            private val bindingAdapters = BindingAdaptersImpl()

            override fun getBindingAdapters(): BindingAdapters = bindingAdapters
        })
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)
}
