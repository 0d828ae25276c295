package com.calrolix.vcr.admin

import com.calrolix.vcr.teacher.VcrTeacherViewModel
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.repositories.vcr.VcrRepository

/**
 * An admin manages the VCRs of the school's teachers as a teacher manages their own.
 */
class VcrAdminViewModel(vcrRepository: VcrRepository) : VcrTeacherViewModel(vcrRepository) {

    override fun getCurrentRole(): UserRole = UserRole.ADMIN
}
