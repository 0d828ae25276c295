/*
 * A fake map built from dynamic proxies. Each addMarker call on the map proxy makes a marker proxy
 * that answers with its options' title and with a position that setPosition can change, and the
 * markers property wraps those proxies. The long-click listener the screen registers is kept so
 * longPress can call it. Calls no branch handles fall back to a default picked by the method's
 * primitive return type.
 */
package com.dratelin.homelocation

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * A map for tests: Google Maps cannot run under Robolectric (no Play services, no GL), so the
 * delegates behind [GoogleMap] and [Marker] are proxies that keep the markers and the long-press
 * listener, and draw nothing.
 */
class FakeMap {

    /**
     * Marker delegates in the order addMarker made them; clear empties the list, so markers shows
     * only what was added since the last clear.
     */
    private val delegates = mutableListOf<zzt>()
    private var longClickListener: zzan? = null

    /**
     * Builds a fresh Marker around each delegate on every read, so a later setPosition shows up in
     * the next read.
     */
    val markers: List<Marker>
        get() = delegates.map { Marker(it) }

    val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, args ->
        when (method.name) {
            "addMarker" -> marker(args!![0] as MarkerOptions).also { delegates += it }
            "clear" -> delegates.clear().let { null }
            "setOnMapLongClickListener" -> { longClickListener = args!![0] as zzan?; null }
            else -> null
        }
    })

    init {
        // Gives CameraUpdateFactory a proxy whose every call returns a wrapped plain object, so
        // camera updates the screen builds come back as objects.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
    }

    /**
     * Throws NullPointerException if the screen has not registered a long-click listener yet.
     */
    fun longPress(position: LatLng) = longClickListener!!.onMapLongClick(position)

    private fun marker(options: MarkerOptions): zzt {
        // The proxy captures this var, so setPosition moves this marker without touching the
        // options.
        var position = options.position
        return proxy(zzt::class.java) { method, args ->
            when (method.name) {
                "getPosition" -> position
                "setPosition" -> { position = args!![0] as LatLng; null }
                "getTitle" -> options.title
                else -> null
            }
        }
    }

    /**
     * A null answer is replaced by false, 0 or 0f when the method returns a primitive boolean, int
     * or float, because a proxy that returns null for a primitive return type throws
     * NullPointerException.
     */
    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method, args) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        })
}
