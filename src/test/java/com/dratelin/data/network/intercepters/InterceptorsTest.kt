/*
 * Sends a real request through the OkHttp client and Retrofit that NetworkModule builds, and
 * records what a local server receives. All interceptors share one preferences object. The backend
 * property is set before the module is built, and stop clears it and stops the server after each
 * test. The first test fills every session value and checks each header and the query. The second
 * leaves the session unset and checks that the session headers are absent while the app's own
 * headers stay.
 */
package com.dratelin.data.network.intercepters

import androidx.preference.PreferenceManager
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.di.NetworkModule
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.net.InetSocketAddress
import java.net.URI

/**
 * The main client as NetworkModule builds it, pointed at a local server by `dratelin.backend`.
 */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    private interface Api {
        @GET("ping")
        fun ping(@Query("page") page: Int): Call<NoContentBaseWrapper>
    }

    /**
     * Headers and URI of the last request the server handled. They are written on the server's
     * thread and read by the test after execute returns.
     */
    private var headers: Headers? = null
    private var uri: URI? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context at the root catches every path, including the base path the module puts in
        // front of the endpoint.
        createContext("/") { exchange ->
            headers = exchange.requestHeaders
            uri = exchange.requestURI
            val body = """{"success":true}""".toByteArray()
            // The body length is sent up front, so the client reads a complete response.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val prefs = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(NetworkModule.BACKEND_PROPERTY)
    }

    private fun ping() {
        // The property is set before the module is created and used, so the client is aimed at
        // this server.
        System.setProperty(NetworkModule.BACKEND_PROPERTY, "http://127.0.0.1:${server.address.port}")
        val module = NetworkModule()
        // Each interceptor that takes prefs gets the same instance the test fills, so the values
        // set in the test become headers.
        val client = module.provideOkHttp(
            AccessTokenInterceptor(prefs), AuthenticationTokenInterceptor(prefs), SemesterTokenInterceptor(prefs),
            PaginationInterceptor(), SchoolTokenInterceptor(prefs), ChildIdnInterceptor(prefs),
            LanguageInterceptor(prefs), AppTypeInterceptor(), RefreshTokenInterceptor(prefs),
            BundleIdInterceptor(), AppVersionInterceptor()
        )
        val api = module.provideRetrofit(client, module.provideMoshi(prefs)).create(Api::class.java)
        // execute is synchronous, and the handler records headers and uri before it responds, so
        // both are set once this returns.
        assertEquals(true, api.ping(2).execute().body()!!.success)
    }

    @Test
    fun everyRequestCarriesTheSessionFromPrefsAndTheAppsIdentity() {
        prefs.accessToken = "access"
        prefs.authenticationToken = "auth"
        prefs.semesterToken = "semester"
        prefs.schoolToken = "school"
        prefs.childId = "7"
        prefs.refreshToken = "refresh"
        prefs.language = "ar"

        ping()

        val sent = headers!!
        // The path shows the base path the module adds in front of the endpoint name ping.
        assertEquals("/api.school-app.example/v2/ping", uri!!.path)
        // page=2 comes from the call. limit=20 is not in the call, so the client adds it.
        assertEquals("page=2&limit=20", uri!!.query)
        // The access token is sent with a Bearer prefix. The other values are sent as stored.
        assertEquals("Bearer access", sent.getFirst("Authorization"))
        assertEquals("auth", sent.getFirst("Authtoken"))
        assertEquals("semester", sent.getFirst("Semester-Token"))
        assertEquals("school", sent.getFirst("School-Token"))
        assertEquals("7", sent.getFirst("Child-Id"))
        assertEquals("refresh", sent.getFirst("Refresh-Token"))
        assertEquals("ar", sent.getFirst("Accept-Language"))
        assertEquals("dratelin", sent.getFirst("App-Type"))
        assertEquals("com.app.dratelin.taleemnawe", sent.getFirst("Bundle-Id"))
        assertEquals("6.0.0", sent.getFirst("App-Version"))
    }

    @Test
    fun signedOutRequestsLeaveTheSessionHeadersOut() {
        // Robolectric gives each test fresh preferences, so no session value is set here.
        ping()

        val sent = headers!!
        assertNull(sent.getFirst("Authorization"))
        assertNull(sent.getFirst("Authtoken"))
        assertNull(sent.getFirst("Child-Id"))
        assertEquals("dratelin", sent.getFirst("App-Type"))
    }
}
