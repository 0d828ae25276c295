/*
 * Registers Moshi adapters for a fixed set of enum types, each built by EnumsAdapter.create from
 * the enum class and that enum's UNKNOWN constant. provideMoshi calls this before any other
 * adapter, so a new enum needs a line here to get the same handling.
 */
package com.dratelin.di

import com.dratelin.data.add
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.assignments.QuestionType
import com.dratelin.data.models.callchildren.CallStatusTypes
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.moshi.enums.EnumsAdapter
import com.squareup.moshi.Moshi

fun Moshi.Builder.addMyEnumAdapters(): Moshi.Builder {
    // Each of the eight calls goes through the imported add extension, which takes the KClass and
    // its adapter; the calls chain because each returns the builder.
    return add(AssignmentStatus::class, EnumsAdapter.create(AssignmentStatus::class, AssignmentStatus.UNKNOWN))
        .add(AttachmentTypes::class, EnumsAdapter.create(AttachmentTypes::class, AttachmentTypes.UNKNOWN))
        .add(MessageTypeEnum::class, EnumsAdapter.create(MessageTypeEnum::class, MessageTypeEnum.UNKNOWN))
        .add(UserRole::class, EnumsAdapter.create(UserRole::class, UserRole.UNKNOWN))
        .add(ReportCardType::class, EnumsAdapter.create(ReportCardType::class, ReportCardType.UNKNOWN))
        .add(QuestionType::class, EnumsAdapter.create(QuestionType::class, QuestionType.UNKNOWN))
        .add(ShareWithStatusTypes::class, EnumsAdapter.create(ShareWithStatusTypes::class, ShareWithStatusTypes.UNKNOWN))
        .add(CallStatusTypes::class, EnumsAdapter.create(CallStatusTypes::class, CallStatusTypes.UNKNOWN))
}
