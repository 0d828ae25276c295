/*
 * Declares paged reads of the school's library attachments by page, page size and a nullable type.
 */
package com.dratelin.data.repositories.digitallibrary

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.digitallibrary.Attachment

/**
 * The school's digital library.
 */
interface DigitalLibraryRepository {

    suspend fun getLibraries(page: Int, limit: Int, type: String?): BasePaginationWrapper<List<Attachment>>
}
