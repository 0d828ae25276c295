package com.dratelin.data.models.user

import androidx.annotation.MenuRes
import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

/**
 * A user's role. [value] is the role id the servers use; [menu] is the drawer menu and
 * [actionsMenu] the toolbar actions (0 for none, when the previous role's actions stay);
 * the two navigation names are the nav graphs of the bottom navigation and of the drawer.
 */
enum class UserRole(
    val value: String,
    @MenuRes val menu: Int,
    @MenuRes val actionsMenu: Int,
    val bottomNavigationViewNavigation: String,
    val navigationViewNavigation: String
) {
    @Json(name = "student")
    STUDENT("student", R.menu.menu_activity_main_navigation_view_student, 0,
        "navigation_bottom_student", "navigation_drawer_student"),

    @Json(name = "teacher")
    TEACHER("teacher", R.menu.menu_activity_main_navigation_view_teacher, R.menu.menu_activity_main_actions,
        "navigation_bottom_teacher", "navigation_drawer_teacher"),

    @Json(name = "teacher_supervisor")
    TEACHER_SUPERVISOR("teacher_supervisor", R.menu.menu_activity_main_navigation_view_teacher,
        R.menu.menu_activity_main_actions, "navigation_bottom_teacher", "navigation_drawer_teacher"),

    @Json(name = "admin")
    ADMIN("admin", R.menu.menu_activity_main_navigation_view_admin, R.menu.menu_activity_main_actions,
        "navigation_bottom_admin", "navigation_drawer_admin"),

    @Json(name = "guardian")
    GUARDIAN("guardian", R.menu.menu_activity_main_navigation_view_guardian, R.menu.menu_activity_main_actions,
        "navigation_bottom_guardian", "navigation_drawer_guardian"),

    @Json(name = "driver")
    DRIVER("driver", R.menu.menu_activity_main_navigation_view_driver, 0,
        "navigation_bottom_driver", "navigation_drawer_driver"),

    UNKNOWN("unknown", R.menu.menu_activity_main_navigation_view_student, 0,
        "navigation_bottom_student", "navigation_drawer_student")
}
