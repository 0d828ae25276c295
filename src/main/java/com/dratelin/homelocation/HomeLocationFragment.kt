/*
 * Shows a map where the user places a home-location marker and saves it. It observes the view
 * model's stored coordinates, and a W3WResponse from that load or from a save is drawn as the
 * single marker. Coordinates may arrive before onMapReady, so addMarker parks the draw in
 * pendingMarker and onMapReady replays it. A long-press adds a marker only after loading stops and
 * while none exists, and the save button sends the current marker to the view model.
 */
package com.dratelin.homelocation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.homelocation.w3w.W3WResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

@Screen("Home Location")
class HomeLocationFragment : BaseFragment(), OnMapReadyCallback, OnMarkerDragListener {

    @Inject
    lateinit var viewModel: HomeLocationViewModel

    private var progressBar: ProgressBar? = null
    private var progressBarSave: ProgressBar? = null
    private var googleMap: GoogleMap? = null
    private var buttonSave: Button? = null
    private var coordinatorLayoutRoot: CoordinatorLayout? = null
    private var marker: Marker? = null
    /**
     * Stays false until the coordinate load reports Loading with show false, and until then a map
     * long-press is ignored.
     */
    private var canAddMarker = false
    /**
     * Holds a marker draw that arrived before the map was ready, replayed once the map is ready.
     */
    private var pendingMarker: (() -> Unit)? = null

    override val layoutId: Int = R.layout.fragment_home_location

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first because the listeners and the resource handlers read the fields
        // it sets; a failed lookup leaves a field null, and the safe calls on it then do nothing.
        findViews()
        initListeners()
        initMap()
        getCoordinates()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_location)
        buttonSave = view?.findViewById(R.id.button_fragment_home_location_save)
        progressBarSave = view?.findViewById(R.id.progress_bar_fragment_home_location_save)
        coordinatorLayoutRoot = view?.findViewById(R.id.coordinator_layout_fragment_home_location_root)
    }

    private fun initListeners() {
        buttonSave?.setOnClickListener {
            // Each click starts a new save observation tied to the fragment's lifecycle; marker is
            // null if nothing has been placed yet.
            viewModel.saveCoordinates(marker).observe(this) { handleSaveResource(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun handleSaveResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSaveLoadingResource(resource)
            is Resource.Success<*> -> handleSaveSuccessResource(resource as Resource.Success<W3WResponse>)
            is Resource.Error -> handleSaveErrorResource(resource)
        }
    }

    private fun handleSaveLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSave?.visibility = View.VISIBLE
            // The text is cleared to make room for the save progress bar. The button stays
            // disabled until an error, a drag start or a long-press enables it again, because the
            // show-false branch below restores only the text.
            buttonSave?.text = null
            buttonSave?.isEnabled = false
        } else {
            progressBarSave?.visibility = View.GONE
            buttonSave?.setText(R.string.button_home_location_save)
        }
    }

    private fun handleSaveSuccessResource(resource: Resource.Success<W3WResponse>) {
        Toast.makeText(
            context,
            R.string.message_home_location_fragment_success_add_location,
            Toast.LENGTH_LONG
        ).show()
        addMarker(resource.data)
    }

    private fun handleSaveErrorResource(resource: Resource.Error) {
        // Re-enabled so the save can be tried again; the Snackbar retry clicks the button, which
        // posts a new save for the current marker.
        buttonSave?.isEnabled = true
        Snackbar.make(
            coordinatorLayoutRoot!!,
            requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.button_view_error_retry) { buttonSave?.callOnClick() }
            .show()
    }

    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.fragment_home_location_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun getCoordinates() {
        viewModel.getCoordinates().observe(this, Observer {
            handleResource(it)
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<W3WResponse>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
            // From here on a long-press may place a marker, but only while no marker exists.
            canAddMarker = true
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<W3WResponse>) {
        addMarker(resource.data)
    }

    private fun handleErrorResource(resource: Resource.Error) {
        val error = resource.error
        // A business error whose code equals NO_DATA_FOUND_ERROR_CODE gets a toast with no retry,
        // and the user can then long-press to place a location.
        if (error is NetworkException.Business && error.code == NO_DATA_FOUND_ERROR_CODE) {
            Toast.makeText(
                requireContext(),
                getString(R.string.toast_w3w_not_found),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        Snackbar.make(
            coordinatorLayoutRoot!!,
            requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.button_view_error_retry) {
                // Retry starts a new load observation through the view model.
                getCoordinates()
            }.show()
    }

    private fun addMarker(response: W3WResponse?) {
        // Clearing removes any earlier marker. If the map is not ready yet, the draw is kept and
        // replayed when the map is ready.
        if (googleMap == null) {
            // The lambda captures response, so only the latest draw requested before the map is
            // ready is kept.
            pendingMarker = { addMarker(response) }
            return
        }
        googleMap?.clear()
        val name = response?.words
        // A missing response or missing coordinates fall back to 0.0, which puts the marker at
        // latitude 0, longitude 0.
        val latitude = response?.coordinates?.lat ?: 0.0
        val longitude = response?.coordinates?.lng ?: 0.0
        val latLng = LatLng(latitude, longitude)
        // Stored so that save and the long-press check see it; the title is null when response has
        // no words.
        marker = googleMap?.addMarker(MarkerOptions().position(latLng).title(name).draggable(true))
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MARKER_ZOOM))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        googleMap.setOnMarkerDragListener(this)
        googleMap.setOnMapLongClickListener {
            if (!canAddMarker) {
                return@setOnMapLongClickListener
            }

            if (marker != null) {
                return@setOnMapLongClickListener
            }

            // The map is cleared before the new draggable marker is added, so any leftover drawing
            // is removed.
            googleMap.clear()
            marker = googleMap.addMarker(MarkerOptions().position(it).draggable(true))
            buttonSave?.isEnabled = true
        }
        // Now that googleMap is set, the replayed addMarker draws instead of deferring again.
        pendingMarker?.invoke()
        pendingMarker = null
    }

    override fun onMarkerDragEnd(marker: Marker?) {
        // The dropped marker becomes the one that save sends, at its new position.
        this.marker = marker
    }

    override fun onMarkerDragStart(marker: Marker?) {
        // Enabling on drag start lets a location loaded from the server be saved again once it is
        // moved.
        buttonSave?.isEnabled = true
    }

    override fun onMarkerDrag(marker: Marker?) {}

    private companion object {

        private const val MARKER_ZOOM = 12F

        private const val NO_DATA_FOUND_ERROR_CODE = 1002
    }
}
