// Stand-in for Pandora (tech.linjiang:pandora, not served here), an in-app inspector for
// debugging. Plain stand-in: there is no inspector, so its network interceptor hands each request
// on unchanged.
package tech.linjiang.pandora

import okhttp3.Interceptor

class Pandora private constructor() {

    val interceptor: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    companion object {
        private val instance = Pandora()

        @JvmStatic
        fun get(): Pandora = instance
    }
}
