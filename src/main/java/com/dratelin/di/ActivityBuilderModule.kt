/*
 * Registers activities for Dagger's Android injection. For each abstract method, Dagger generates
 * a subcomponent that injects that activity. A listed module adds bindings only inside that
 * activity's subcomponent. The methods are never called; their annotations drive code generation,
 * and this module takes effect only because AppComponent includes it.
 */
package com.dratelin.di

import com.dratelin.attachment.AttachmentDetailsActivity
import com.dratelin.attachment.AttachmentDetailsActivityModule
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivityModule
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.authentication.login.LoginActivityModule
import com.dratelin.filter.FilterActivity
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.recipients.RecipientActivity
import com.dratelin.main.MainActivity
import com.dratelin.main.MainActivityModule
import com.dratelin.main.parentchild.ParentChildActivity
import com.dratelin.main.parentchild.ParentChildActivityModule
import com.dratelin.splash.SplashActivity
import com.dratelin.splash.SplashActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One `@ContributesAndroidInjector` entry for each activity that Dagger injects.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * SplashActivity's subcomponent gets SplashActivityModule's bindings on top of the app-wide
     * graph.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * MainActivityModule's bindings apply only while MainActivity is injected.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [ParentChildActivityModule::class])
    abstract fun bindParentChildActivity(): ParentChildActivity

    /**
     * FilterActivity has no module of its own, so it can be injected only with bindings from the
     * parent component.
     */
    @ContributesAndroidInjector
    abstract fun bindFilterActivity(): FilterActivity

    /**
     * ComposeActivity likewise relies only on the parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun bindComposeActivity(): ComposeActivity

    /**
     * RecipientActivity likewise relies only on the parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun bindRecipientActivity(): RecipientActivity

    @ContributesAndroidInjector(modules = [AttachmentDetailsActivityModule::class])
    abstract fun bindAttachmentDetailsActivity(): AttachmentDetailsActivity

    /**
     * FullScreenActivityModule is added only for FullScreenActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [FullScreenActivityModule::class])
    abstract fun bindFullScreenActivity(): FullScreenActivity
}
