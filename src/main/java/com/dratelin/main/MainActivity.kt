package com.dratelin.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.settings.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBinding
import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBindingImpl
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject

/**
 * The main shell: the drawer with the role's menu and the user's header, the toolbar with the
 * role's actions, and the screens of the role's drawer graph above [com.dratelin.main.fragment.MainFragment],
 * which holds the bottom navigation.
 */
@Screen("Main Screen")
class MainActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: MainViewModel

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var header: HeaderActivityMainNavigationViewBinding
    private var notificationUnseenCount: LiveData<*>? = null

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    override fun hasBackButton() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout_activity_main)
        navigationView = findViewById(R.id.navigation_view_activity_main)
        navigationView.inflateMenu(viewModel.getNavigationViewMenu())
        navigationView.setNavigationItemSelectedListener { onNavigationItemSelected(it) }
        // Bound without DataBindingUtil, which finds no mapper for this module's layouts until every
        // module its mapper lists is built.
        header = HeaderActivityMainNavigationViewBindingImpl(
            DataBindingUtil.getDefaultComponent(),
            layoutInflater.inflate(R.layout.header_activity_main_navigation_view, navigationView, false)
        )
        navigationView.addHeaderView(header.root)

        val graph = navController.navInflater.inflate(R.navigation.navigation_activity_main)
        graph.addAll(navController.navInflater.inflate(navigationResource(viewModel.getNavigationViewNavigationResource())))
        navController.graph = graph

        viewModel.getUserInfo().observe(this, Observer {
            it.element<BaseWrapper<User>>()?.data?.let { user -> header.user = user }
        })
        viewModel.getSchoolSettings().observe(this, Observer {
            it.element<BaseWrapper<SchoolSettings>>()?.data?.let { settings -> saveSchoolSettings(settings) }
        })
        getNotificationUnseenCount()
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) = getNotificationUnseenCount()
        })
        intent.getStringExtra(NOTIFICATION_UUID_EXTRA)?.let { viewModel.updateNotificationStatus(it) }
    }

    /**
     * The toolbar, set up as the action bar by [BaseToolbarActivity.onPostCreate], shows the label
     * of the current screen and an up button above the home, which keeps its own drawer button.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.canShowActionMenu()) {
            menuInflater.inflate(viewModel.getNavigationViewActionsMenu(), menu)
        }
        return true
    }

    /**
     * A toolbar action opens its screen, as a drawer item does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (navController.graph.findNode(item.itemId) == null) return super.onOptionsItemSelected(item)
        goToFragment(item.itemId, Bundle())
        return true
    }

    /**
     * Opens the screen of a drawer menu item, as the home screens' shortcuts do; an item whose
     * screen is not in the role's drawer graph opens nothing.
     */
    fun goToFragment(menuItemId: Int, bundle: Bundle?) {
        drawerLayout.closeDrawers()
        if (navController.graph.findNode(menuItemId) != null) {
            navController.navigate(menuItemId, bundle)
        }
    }

    fun openDrawerMenu() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * The navigation resource of the given name, such as the role's drawer graph. The Maven build's
     * aapt keeps navigation graphs as xml resources (README), hence the second look-up.
     */
    fun navigationResource(name: String) = resources.getIdentifier(name, "navigation", packageName)
        .takeIf { it != 0 } ?: resources.getIdentifier(name, "xml", packageName)

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_activity_main_navigation_view_logout) {
            drawerLayout.closeDrawers()
            viewModel.logout().observe(this, Observer { handleLogoutResource(it) })
        } else {
            goToFragment(item.itemId, Bundle())
        }
        return true
    }

    private fun handleLogoutResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> startActivity(
                intentTo(Activities.Login).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            is Resource.Error -> Toast.makeText(
                this, resource.error.message ?: getString(resource.error.resourceMessage), Toast.LENGTH_LONG
            ).show()
            else -> Unit
        }
    }

    private fun saveSchoolSettings(settings: SchoolSettings) {
        prefs.schoolType = settings.schoolType
        prefs.allowStudentsRequests = settings.allowStudentsRequests
        prefs.allowParentAccessToSmartClass = settings.allowParentAccessToSmartClass
        prefs.setAssessmentBlocked(settings.isAssessmentBlocked)
        navigationView.menu.findItem(R.id.item_menu_activity_main_navigation_view_assessments)?.isVisible =
            !viewModel.isAssessmentBlocked()
        navigationView.menu.findItem(R.id.item_menu_activity_main_navigation_view_call_child)?.isVisible =
            !viewModel.isBlockedCallChild()
    }

    /**
     * Shows the unseen count in the drawer's header; asked again each time the drawer opens, as
     * the notification list marks notifications seen.
     */
    private fun getNotificationUnseenCount() {
        notificationUnseenCount?.removeObservers(this)
        val liveData = viewModel.getNotificationUnseenCount()
        notificationUnseenCount = liveData
        liveData.observe(this, Observer {
            if (it.isSuccess) showNotificationBadge(it.element<NotificationWrapper>()?.unseenCount ?: 0)
        })
    }

    private fun showNotificationBadge(unseenCount: Int) {
        header.textViewHeaderActivityMainNavigationViewNotifications.apply {
            text = resources.getQuantityString(R.plurals.unseen_notifications, unseenCount, unseenCount)
            visibility = if (unseenCount > 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val NOTIFICATION_UUID_EXTRA = "notificationDataUUIDExtra"
    }
}
