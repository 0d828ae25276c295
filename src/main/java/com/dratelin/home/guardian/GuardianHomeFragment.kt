package com.dratelin.home.guardian

import com.dratelin.core.Screen
import com.dratelin.home.student.StudentHomeFragment

/**
 * The guardian's home: the dashboard of the chosen child (the app sends the child's id with each
 * request), under the guardian's own header.
 */
@Screen("Home")
class GuardianHomeFragment : StudentHomeFragment()
