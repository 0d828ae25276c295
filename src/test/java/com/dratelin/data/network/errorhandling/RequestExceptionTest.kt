/*
 * Checks how failed calls turn into NetworkException values that carry a string resource for the
 * user. A local HTTP server answers /broken with a 500 and answers /slow only after 1.5 seconds.
 * failureOf calls the server through Retrofit with a 300 ms read timeout and passes whatever is
 * thrown to getRequestException. A refused connection comes from a port that was opened and then
 * closed again. The second test checks that a Business exception comes through every form of the
 * conversion unchanged.
 */
package com.dratelin.data.network.errorhandling

import com.dratelin.data.R
import com.dratelin.data.models.NoContentBaseWrapper
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RequestExceptionTest {

    private interface Api {
        @GET("status")
        suspend fun status(): NoContentBaseWrapper
    }

    /**
     * Port 0 lets the system choose a free port, read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A response length of -1 sends no body.
        createContext("/broken") { it.sendResponseHeaders(500, -1); it.close() }
        // The 1500 ms sleep is five times the client's read timeout, so the client gives up first.
        createContext("/slow") { Thread.sleep(1500); it.sendResponseHeaders(200, -1); it.close() }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun failureOf(baseUrl: String): NetworkException {
        val api = Retrofit.Builder().baseUrl(baseUrl)
            .client(OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(Api::class.java)
        // If the call succeeds, an AssertionError is thrown. That is an Error, not an Exception,
        // so the catch below does not swallow it.
        return try {
            runBlocking { api.status() }
            throw AssertionError("the request succeeded")
        } catch (e: Exception) {
            e.getRequestException()
        }
    }

    @Test
    fun eachFailureOfARequestEndsInItsOwnMessage() {
        val local = "http://127.0.0.1:${server.address.port}"
        val http = failureOf("$local/broken/")
        assertTrue(http is NetworkException.Http)
        assertEquals(500, http.code)
        assertEquals(R.string.error_server, http.resourceMessage)

        assertEquals(R.string.error_timeout, failureOf("$local/slow/").resourceMessage)

        // use closes the socket at once, so a connection to that port should be refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(R.string.error_no_connection, failureOf("http://127.0.0.1:$closedPort/").resourceMessage)
    }

    @Test
    fun aRefusalByTheServerKeepsItsWordsInEveryForm() {
        // A Business failure carries the server's own message and code.
        val refusal: Exception = NetworkException.Business("Wrong password", 401)
        assertSame(refusal, refusal.getRequestException())
        assertSame(refusal, refusal.requestException)
        assertSame(refusal, getRequestException(refusal))
        assertEquals("Wrong password", refusal.message)
        // It carries no string resource, so resourceMessage is 0.
        assertEquals(0, (refusal as NetworkException).resourceMessage)
        // An exception that is not a network failure maps to the unknown-error string.
        assertEquals(R.string.error_unknown, getRequestException(IllegalStateException()).resourceMessage)
    }
}
