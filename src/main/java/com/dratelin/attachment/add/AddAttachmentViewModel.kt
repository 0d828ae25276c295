/*
 * Loads the pick lists for a course's new attachment and then uploads that attachment as a
 * multipart form. getAttachmentData fetches the data, stores students, lectures and libraries in
 * public arrays, and keeps the preparations privately. Callers read the preparations back through
 * getPreparationsTitles and getPreparationsIds, so those two return data only after a load has
 * run. uploadAttachment builds its form parts in a fixed order from the file paths and a key/value
 * map, then sends them. Both loaders emit Loading(true), then the result, then Loading(false),
 * whether the call succeeds or fails.
 */
package com.dratelin.attachment.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.attachment.Lecture
import com.dratelin.data.models.attachment.Library
import com.dratelin.data.models.attachment.Preparation
import com.dratelin.data.models.attachment.Student
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddAttachmentViewModel(
    private val attachmentRepository: AttachmentRepository
) : BaseViewModel() {

    /**
     * Overwritten on every getAttachmentData run; null before the first load or when the response
     * carries no data.
     */
    var students: Array<Student>? = null
    var lectures: Array<Lecture>? = null
    var libraries: Array<Library>? = null

    /**
     * Held for callers next to the loaded arrays; the upload path reads its ids from the data map
     * instead.
     */
    var selectedStudents: Array<Selectable>? = null
    var selectedLectures: Array<Selectable>? = null
    var selectedLibraries: Array<Selectable>? = null

    /**
     * Cleared and refilled on each load, so titles and ids always reflect only the latest
     * response.
     */
    private val preparations = mutableListOf<Preparation>()

    fun getAttachmentData(courseId: String, type: String): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))
            val resource = try {
                val response: BaseWrapper<AttachmentData> = attachmentRepository.getAttachmentData(courseId, type)
                // "No results" / "not found" answers count as success with empty data
                if (response.success != true
                    && response.message != "No Results"
                    && response.message != "Not found"
                    && response.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    // Carries the server's own message and code so observers can show them.
                    Resource.Error(NetworkException.Business(response.message, response.code))
                } else {
                    Resource.Success(response)
                }
            } catch (ex: Exception) {
                // Thrown failures, such as network errors, are mapped by getRequestException into
                // the same Error shape.
                Resource.Error(ex.getRequestException())
            }
            // If element() gives no wrapper (for example on an error), data is null and all three
            // arrays below become null.
            val data = (resource.element() as BaseWrapper<AttachmentData>?)?.data
            lectures = data?.lectures?.toTypedArray()
            students = data?.students?.toTypedArray()
            libraries = data?.libraries?.toTypedArray()
            // Preparations are replaced on each load; titles and ids stay in matching order
            // only while both come from this one list.
            preparations.clear()
            preparations.addAll(data?.preparations ?: emptyList())
            // The arrays and preparations are set before this emit, so an observer reacting to
            // Success already sees the new values.
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Index i here matches index i in getPreparationsIds. A picker position from the titles
     * therefore selects the id at the same position.
     */
    fun getPreparationsTitles() = preparations.map { it.title }

    fun getPreparationsIds() = preparations.map { it.id }

    /**
     * Expects keys such as title, course_id and the studentsIds/lecturesIds/librariesIds lists in
     * data; empty paths skip the matching file part.
     */
    fun uploadAttachment(data:Map<String, Any>,  filePath:String, fileType:String, imagePath:String, imageType:String): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))
            val paramsList = arrayListOf<MultipartBody.Part>()

            // Parts go in this order: files, content fields, settings, then indexed id arrays.
            filesParts(filePath, fileType, paramsList, imagePath, imageType)

            contentParts(paramsList, data)
            settingsParts(paramsList, data)
            arrayParts(data, paramsList)

            val resource = try {
                val response: NoContentBaseWrapper = attachmentRepository.uploadAttachment(paramsList)
                // Only "No Results" is tolerated here, a narrower set than getAttachmentData
                // accepts.
                if (response.success != true && response.message != "No Results") {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                } else {
                    Resource.Success(response)
                }
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            emit(resource)

            emit(Resource.Loading(false))
        }
    }

    /**
     * The cover is always sent under the cover field, using the fixed file name and PNG media type
     * from the companion constants.
     */
    private fun filesParts(
        filePath:String, fileType:String, paramsList:ArrayList<MultipartBody.Part>, imagePath:String, imageType:String
    ){
        if(imagePath.isNotBlank() || imagePath.isNotEmpty()) {
                val fileImage = File(imagePath)
                val image = RequestBody.create(MediaType.parse(IMAGE_TYPE), fileImage)
                val imagePart = MultipartBody.Part.createFormData(COVER_KEY, IMAGE_FILE_NAME_KEY, image)
                paramsList.add(imagePart)
            }

            if(filePath.isNotBlank() || filePath.isNotEmpty()) {
                val file = File(filePath)
                val filePart = RequestBody.create(MediaType.parse(fileType), file)
                // The main file keeps its own name on disk and uses the caller's fileType as media
                // type.
                paramsList.add(MultipartBody.Part.createFormData(FILE_KEY, file.name, filePart))
            }
        }

    /**
     * Each list item becomes its own indexed field, e.g. studentsIds ["7","9"] gives users[0]=7
     * and users[1]=9. Field names differ from the map keys (studentsIds→users,
     * librariesIds→library). A value that is not an ArrayList adds nothing because of the safe
     * cast.
     */
    private fun arrayParts(data:Map<String, Any>, paramsList:ArrayList<MultipartBody.Part>){

        if(data["studentsIds"].toString().isNotBlank() || data["studentsIds"].toString().isNotEmpty()) {
            (data["studentsIds"] as? ArrayList<String>)?.forEachIndexed { index, i ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "users[$index]",
                        i
                    )
                )
            }
        }

        if(data["lecturesIds"].toString().isNotBlank() || data["lecturesIds"].toString().isNotEmpty()) {
            (data["lecturesIds"] as? ArrayList<String>)?.forEachIndexed { index, i ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "lectures[$index]",
                        i
                    )
                )
            }
        }

        if(data["librariesIds"].toString().isNotBlank() || data["librariesIds"].toString().isNotEmpty()) {
            (data["librariesIds"] as? ArrayList<String>)?.forEachIndexed { index, i ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "library[$index]",
                        i
                    )
                )
            }
        }
    }

    private fun settingsParts(paramsList:ArrayList<MultipartBody.Part>, data:Map<String, Any>){

        // Every value is sent through toString(), so a key missing from data is sent as the text
        // "null".
        paramsList.add(MultipartBody.Part.createFormData("course_id", data["course_id"].toString()))
        paramsList.add(MultipartBody.Part.createFormData(
            "allow_download", data["allow_download"].toString()
        ))
        paramsList.add(MultipartBody.Part.createFormData(
            "preparation_id", data["preparation_id"].toString()
        ))
        paramsList.add(MultipartBody.Part.createFormData(
            "is_premium", data["is_premium"].toString()
        ))

        paramsList.add(MultipartBody.Part.createFormData(
            "sharing_status", data["sharing_status"].toString()
        ))
        paramsList.add(MultipartBody.Part.createFormData(
            "upload_from", data["upload_from"].toString()
        ))
        // Tags go as a single field, so a list value is sent in its toString form, e.g. "[a, b]".
        paramsList.add(MultipartBody.Part.createFormData("tags", data["tags"].toString()))
    }

    /**
     * Title, comments, publish_date, type and share_on_timeline are always added. The two video
     * URL fields are conditional.
     */
    private fun contentParts(paramsList:ArrayList<MultipartBody.Part>, data:Map<String, Any>) {
        paramsList.add(MultipartBody.Part.createFormData("title", data["title"].toString()))
        paramsList.add(MultipartBody.Part.createFormData(
            "comments", data["comments"].toString()
        ))
        paramsList.add(MultipartBody.Part.createFormData(
            "publish_date", data["publish_date"].toString()
        ))
        paramsList.add(MultipartBody.Part.createFormData(
            "type", data["type"].toString()
        ))
        // An empty URL string skips this field rather than sending it blank.
        if(data["youtube_url"].toString().isNotBlank() || data["youtube_url"].toString().isNotEmpty()) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "youtube_url",
                    data["youtube_url"].toString()
                )
            )
        }
        if(data["vimeo_url"].toString().isNotBlank() || data["vimeo_url"].toString().isNotEmpty()) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "vimeo_url",
                    data["vimeo_url"].toString()
                )
            )
        }
        paramsList.add(MultipartBody.Part.createFormData(
            "share_on_timeline", data["share_on_timeline"].toString()
        ))
    }

    /**
     * Form field names and the cover's fixed file name and media type shared by filesParts.
     */
    companion object{
        private const val FILE_KEY = "file"
        private const val COVER_KEY = "cover"
        private const val IMAGE_FILE_NAME_KEY = "image.png"
        private const val IMAGE_TYPE = "image/png"
    }
}
