/*
 * Builds the networking graph for dependency injection: one shared Moshi, five OkHttp clients and
 * five Retrofit instances told apart by qualifier annotations, plus a connected socket.io client.
 * Each Retrofit sends requests through its matching client, whose interceptors run in the order
 * they were added. Responses are decoded by the Moshi from provideMoshi, except in the W3w
 * Retrofit, which gets its own bare Moshi. Every server address passes through backendUrl, so its
 * system property must be set before any of these singletons is first created, since each is built
 * once and cached.
 */
package com.dratelin.di

import com.dratelin.data.models.chat.moshi.ViewTypeAdapter
import com.dratelin.data.moshi.capitalize.CapitalizeAdapter
import com.dratelin.data.moshi.chattime.ChatTimeAdapter
import com.dratelin.data.moshi.duration.DurationAdapter
import com.dratelin.data.moshi.messagebody.MessageBodyAdapter
import com.dratelin.data.moshi.messages.MessageTypeAdapter
import com.dratelin.data.moshi.rate.RateAdapter
import com.dratelin.data.moshi.shortday.ShortDayNameAdapter
import com.dratelin.data.moshi.subquestions.SubQuestionsAdapter
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.moshi.timestampago.TimeStampAgoAdapter
import com.dratelin.data.moshi.toStringNumber.ToStringNumberAdapter
import com.dratelin.data.moshi.todate.ToDateAdapter
import com.dratelin.data.moshi.toint.ToIntAdapter
import com.dratelin.data.moshi.trim.TrimAdapter
import com.dratelin.data.network.intercepters.AccessTokenInterceptor
import com.dratelin.data.network.intercepters.AppTypeInterceptor
import com.dratelin.data.network.intercepters.AppVersionInterceptor
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor
import com.dratelin.data.network.intercepters.BundleIdInterceptor
import com.dratelin.data.network.intercepters.ChildIdnInterceptor
import com.dratelin.data.network.intercepters.LanguageInterceptor
import com.dratelin.data.network.intercepters.OnlineNowInterceptor
import com.dratelin.data.network.intercepters.PaginationInterceptor
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor
import com.dratelin.data.network.intercepters.W3WApiKeyInterceptor
import com.dratelin.data.prefs.Prefs
import com.dratelin.di.qualifiers.Chat
import com.dratelin.di.qualifiers.Notification
import com.dratelin.di.qualifiers.OnlineNow
import com.dratelin.di.qualifiers.W3w
import com.google.gson.Gson
import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.linjiang.pandora.Pandora

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(
        accessTokenInterceptor: AccessTokenInterceptor,
        authenticationTokenInterceptor: AuthenticationTokenInterceptor,
        semesterAuthTokenInterceptor: SemesterTokenInterceptor,
        paginationInterceptor: PaginationInterceptor,
        schoolTokenInterceptor: SchoolTokenInterceptor,
        childIdnInterceptor: ChildIdnInterceptor,
        languageInterceptor: LanguageInterceptor,
        appTypeInterceptor: AppTypeInterceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        appBundleIdInterceptor: BundleIdInterceptor,
        appVersionInterceptor: AppVersionInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so the Pandora interceptor sees each
        // request before any later interceptor has changed it, and the profiler, added last, sees
        // it after all of them. Moving one, such as the refresh-token interceptor, changes what
        // request every later one receives. callTimeout also caps the whole call, interceptors
        // included, at the same one minute.
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(accessTokenInterceptor)
            .addInterceptor(semesterAuthTokenInterceptor)
            .addInterceptor(paginationInterceptor)
            .addInterceptor(authenticationTokenInterceptor)
            .addInterceptor(schoolTokenInterceptor)
            .addInterceptor(childIdnInterceptor)
            .addInterceptor(languageInterceptor)
            .addInterceptor(appTypeInterceptor)
            .addInterceptor(appBundleIdInterceptor)
            .addInterceptor(appVersionInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .addInterceptor(OkHttpProfilerInterceptor())

            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    @W3w
    fun provideW3WOkHttp(
        w3WApiKeyInterceptor: W3WApiKeyInterceptor
    ): OkHttpClient {
        // Only the API-key interceptor sits between the two inspection interceptors, so none of
        // the session interceptors of the unqualified client touch these requests.
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(w3WApiKeyInterceptor)
            .addInterceptor(OkHttpProfilerInterceptor())

            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    @Chat
    fun provideChatOkHttp(): OkHttpClient {
        // Has no interceptors beyond the two inspection ones, so requests sent through the Chat
        // Retrofit get nothing added by this client.
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(OkHttpProfilerInterceptor())

            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    @Notification
    fun provideNotificationOkHttp(): OkHttpClient {
        // Built the same way as the Chat client, but kept as its own singleton under the
        // Notification qualifier.
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(OkHttpProfilerInterceptor())

            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    @OnlineNow
    fun provideOnlineNowOkHttp(
        onlineNowInterceptor: OnlineNowInterceptor
    ): OkHttpClient {
        // The OnlineNow interceptor is the only one added besides Pandora and the profiler.
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(onlineNowInterceptor)
            .addInterceptor(OkHttpProfilerInterceptor())

            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Takes the unqualified client, so only this Retrofit gets the full interceptor chain. It
        // is also the only converter made lenient, so its reader accepts JSON that the strict
        // converters of the other Retrofits reject.
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://api.school-app.example/v2/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .build()
    }

    @Provides
    @Singleton
    @Chat
    fun provideChatRetrofit(
        @Chat okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // The @Chat qualifier on the client parameter matters: without it Dagger would inject the
        // unqualified client with the full interceptor chain.
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://chat.school-app.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshi(prefs: Prefs): Moshi {
        // Moshi tries factories in the order they were added and uses the first that returns an
        // adapter. The enum adapters and the adapters below therefore win over
        // KotlinJsonAdapterFactory for any type they claim, while anything added after that
        // factory applies only where nothing earlier matched. The variable holds a Builder, not a
        // built Moshi.
        val moshi = Moshi.Builder()
            .addMyEnumAdapters()
            .add(CapitalizeAdapter())
            .add(ToIntAdapter())
            .add(RateAdapter())
            .add(ToDateAdapter())
            .add(ToStringNumberAdapter())
            .add(TimeAgoAdapter())
            .add(ChatTimeAdapter())
            .add(ViewTypeAdapter(prefs))
            .add(MessageTypeAdapter())
        // MessageBodyAdapter receives this instance, which holds only DurationAdapter besides
        // Moshi's built-ins, because the full set being assembled here has not been built yet.
        val durationMoshi = Moshi.Builder().add(DurationAdapter()).build()
        // The returned builder is dropped. This works because Moshi.Builder.add mutates the
        // builder and returns it, so these adapters stay on moshi.
        moshi.add(MessageBodyAdapter(durationMoshi))
            .add(ShortDayNameAdapter())
        // A Gson with default settings, used only by SubQuestionsAdapter; it shares none of the
        // Moshi adapters.
        val gson = Gson()
        // DurationAdapter is registered here as well, after KotlinJsonAdapterFactory, so in this
        // instance it applies only to types no earlier entry handles.
        return moshi.add(SubQuestionsAdapter(gson))
            .add(TrimAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(TimeStampAgoAdapter())
            .add(DurationAdapter())
            .build()
    }

    @Provides
    @Singleton
    @W3w
    fun provideW3WRetrofit(
        @W3w okHttpClient: OkHttpClient,
        @W3w moshi: Moshi
    ): Retrofit {
        // Uses both the W3w client and the W3w Moshi, so none of the custom adapters from
        // provideMoshi decode its responses.
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://api.what3words.com/v3/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    @W3w
    fun provideW3WMoshi(): Moshi {
        // Holds only Moshi's built-in adapters; not even KotlinJsonAdapterFactory is added.
        return Moshi.Builder().build()
    }

    @Provides
    @Singleton
    @OnlineNow
    fun provideOnlineNowRetrofit(
        @OnlineNow okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // This base address has no path segment, so endpoint paths resolve from the host root
        // unless backendUrl adds one.
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://online.school-app.example/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    @Notification
    fun provideNotificationRetrofit(
        @Notification okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://notify.school-app.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideSocket(prefs: Prefs): Socket {
        // The query string is filled from Prefs once, when this singleton is first created, so
        // later changes to userId, schoolId or role do not reach this socket. A null userRole puts
        // the text "null" into role_id. Setting websocket as the only transport leaves no polling
        // fallback.
        val options = IO.Options().apply {
            path = "/socket.io/"
            // Fixed at SOCKET_PORT whatever the scheme of the server address.
            port = SOCKET_PORT
            reconnection = true
            transports = arrayOf("websocket")
            query =
                "userId=${prefs.userId}&source=me&school_id=${prefs.schoolId}&role_id=${prefs.userRole?.value}"
        }

        // The address is parsed only to split it into scheme, host, port and path for the next two
        // steps.
        val uri = URI(backendUrl("https://chat.school-app.example"))
        options.path = uri.path + options.path
        // Rebuilds the URI from scheme, host and port alone, so the path lives only in
        // options.path; a port of -1 from an address without one stays undefined. connect() runs
        // at creation, so the first injection of Socket opens the connection.
        return IO.socket(URI(uri.scheme, null, uri.host, uri.port, null, null, null), options).apply { connect() }
    }

    companion object {

        /**
         * Shared by all five clients as the read, write, connect and whole-call limit.
         */
        private const val TIMEOUT_MINUTES: Long = 1
        private const val SOCKET_PORT: Int = 80

        /**
         * Unset, every server address stays as it is. Set to a local address such as
         * `http://127.0.0.1:8089`, `https://HOST/PATH/` becomes `http://127.0.0.1:8089/HOST/PATH/`,
         * for the local stand-in of the servers.
         */
        const val BACKEND_PROPERTY = "dratelin.backend"

        fun backendUrl(url: String): String =
            System.getProperty(BACKEND_PROPERTY)?.let { it.trimEnd('/') + "/" + url.substringAfter("://") } ?: url
    }
}
