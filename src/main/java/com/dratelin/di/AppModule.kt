package com.dratelin.di

import android.app.Application
import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.dratelin.App
import com.dratelin.data.db.AppDatabase
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    fun provideApplication(app: App): Application = app

    @Provides
    fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    fun providePrefs(context: Context): Prefs =
        PrefsImpl(PreferenceManager.getDefaultSharedPreferences(context))

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * The base activities and fragments take a String in their `@Inject setDummy*` methods, so
     * that each has a members injector for its subclasses to call; the value is not used.
     */
    /** The custom tab in which screens open web content (SCORM packages, grade pages). */
    @Provides
    fun provideCustomTabsIntent(): CustomTabsIntent = CustomTabsIntent.Builder().build()

    @Provides
    fun provideDummy(): String = ""
}
