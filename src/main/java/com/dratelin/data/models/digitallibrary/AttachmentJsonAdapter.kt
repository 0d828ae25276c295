/*
 * Reads and writes Attachment objects as JSON through Moshi, mapping each JSON key to one
 * constructor property. fromJson collects values into locals and records in two bit masks which
 * properties were present. It then calls Attachment's Kotlin default-argument constructor by
 * reflection, so absent keys take the class's own defaults. toJson writes every property back
 * under the same keys, in the same order as the options table. The sub-adapters are resolved once
 * in the constructor and shared by both directions; the reflected constructor is cached lazily
 * after the first read.
 */
package com.dratelin.data.models.digitallibrary

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to look up the per-type delegate adapters at construction time; none
 * of these adapters is resolved again per call.
 */
public class AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachment>() {
  /**
   * selectName returns a key's position in this list, and that position picks the matching branch
   * in fromJson. It is also the bit cleared in the masks (positions 0–31 in mask0, 32–39 in
   * mask1), so inserting a key shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "original_filename",
      "attachment_title", "content_type", "attachment_type", "type", "teacher_full_name",
      "school_name", "course_title", "title", "level_title", "likes", "like_count", "read_count",
      "total_views", "understand_count", "created", "publish_date", "user_id", "description",
      "course_id", "total_reactions", "i_likes", "i_understand", "rate", "img_url", "i_rated",
      "i_rate", "is_blocked", "block_message", "image_url", "att_url", "my_rate", "stream_url",
      "full_name", "allow_download", "backgroundColor", "cover_img_url", "comments",
      "isDetailsExpanded")

  /**
   * Shared by every String? property except rate. The third argument is only the property name
   * Moshi uses in error messages, so "id" appears there even though the adapter serves all string
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Resolves whatever adapter Moshi has registered for AttachmentTypes; content_type is the only
   * key routed through it.
   */
  private val nullableAttachmentTypesAdapter: JsonAdapter<AttachmentTypes?> =
      moshi.adapter(AttachmentTypes::class.java, emptySet(), "contentType")

  @field:ToInt
  private val intAtToIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtToIntAdapter"), "likesCount")

  /**
   * Plain Boolean adapter with no qualifier, used for the six boolean keys in both directions.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "liked")

  @field:Rate
  private val nullableStringAtRateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtRateAdapter"), "rate")

  private val nullableBackgroundColorAdapter: JsonAdapter<BackgroundColor?> =
      moshi.adapter(BackgroundColor::class.java, emptySet(), "backgroundColor")

  @Volatile
  private var constructorRef: Constructor<Attachment>? = null

  /**
   * Returns the fixed text GeneratedJsonAdapter(Attachment); 32 is only the StringBuilder's
   * starting capacity.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') 
  }

  /**
   * Reads one JSON object, dispatching each recognized key to its delegate adapter, skipping
   * unknown keys, and then building Attachment through the default-argument constructor. A missing
   * key leaves its mask bit set, so the constructor substitutes the class default instead of the
   * local's placeholder.
   */
  override fun fromJson(reader: JsonReader): Attachment {
    // These initial values are placeholders only. For any property whose mask bit stays set, the
    // default-argument constructor ignores the passed value, so 0, false or null here never reach
    // the object for an absent key.
    var localId: String? = null
    var localOriginalFilename: String? = null
    var localAttachmentTitle: String? = null
    var localContentType: AttachmentTypes? = null
    var localAttachmentType: String? = null
    var localType: String? = null
    var localTeacherFullName: String? = null
    var localSchoolName: String? = null
    var localCourseTitle: String? = null
    var localTitle: String? = null
    var localLevelTitle: String? = null
    var localLikesCount: Int = 0
    var localLikeCount: Int = 0
    var localReadCount: Int = 0
    var localViews: Int = 0
    var localUnderstandCount: Int = 0
    var localCreated: String? = null
    var localPublishDate: String? = null
    var localUserId: String? = null
    var localDescription: String? = null
    var localCourseId: String? = null
    var localTotalReactions: Int = 0
    var localLiked: Boolean = false
    var localUnderstand: Boolean = false
    var localRate: String? = null
    var localImgUrl: String? = null
    var localIsRated: Boolean = false
    var localIsRate: Boolean = false
    var localIsBlocked: Boolean = false
    var localBlockMessage: String? = null
    var localImageUrl: String? = null
    var localAttachmentUrl: String? = null
    var localMyRate: String? = null
    var localStreamUrl: String? = null
    var localFullName: String? = null
    var localAllowDownload: String? = null
    var localBackgroundColor: BackgroundColor? = null
    var localCoverImgUrl: String? = null
    var localComments: String? = null
    var localIsDetailsExpanded: Boolean = false
    // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
    var mask0 = -1
    // Forty properties need more bits than one Int holds, so mask1 carries positions 32–39 in its
    // bits 0–7; its higher bits stay set and match no parameter.
    var mask1 = -1
    // Throws if the next token is not the start of an object, so arrays, primitives or a top-level
    // null are rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each known key yields its options index, and -1 means the key is not in the table. If a
      // key repeats, the later value overwrites the earlier one, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // id
          localId = nullableStringAdapter.fromJson(reader)
          // Worked example: if the JSON holds only "id" and "likes", mask0 goes from -1 to
          // 0xfffffffe and then, with 0xfffff7ff, to 0xfffff7fe. Bits 0 and 11 are clear, so only
          // id and likesCount take the read values.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // original_filename
          localOriginalFilename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // attachment_title
          localAttachmentTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // content_type
          localContentType = nullableAttachmentTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // attachment_type
          localAttachmentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // type
          localType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // teacher_full_name
          localTeacherFullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // school_name
          localSchoolName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // course_title
          localCourseTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // title
          localTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // level_title
          localLevelTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        // For the Int and Boolean keys, a null result from the delegate throws through
        // Util.unexpectedNull, naming both the property and the JSON key. A primitive constructor
        // parameter can never receive null.
        11 -> {
          // likes
          localLikesCount = intAtToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likesCount", "likes", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // like_count
          localLikeCount = intAtToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // read_count
          localReadCount = intAtToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readCount", "read_count", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // total_views
          localViews = intAtToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "total_views", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // understand_count
          localUnderstandCount = intAtToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("understandCount", "understand_count", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // created
          localCreated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // publish_date
          localPublishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // user_id
          localUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // description
          localDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // course_id
          localCourseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // total_reactions
          localTotalReactions = intAtToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReactions", "total_reactions", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // i_likes
          localLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liked", "i_likes", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          // i_understand
          localUnderstand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("understand", "i_understand", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          // rate
          localRate = nullableStringAtRateAdapter.fromJson(reader)
        }
        25 -> {
          // img_url
          localImgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // i_rated
          localIsRated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRated", "i_rated", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // i_rate
          localIsRate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRate", "i_rate", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // is_blocked
          localIsBlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlocked", "is_blocked", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          // block_message
          localBlockMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          // image_url
          localImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          // att_url
          localAttachmentUrl = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the Int sign bit; 0x7fffffff already fits in Int, so unlike the other masks
          // it needs no toInt conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          // my_rate
          localMyRate = nullableStringAdapter.fromJson(reader)
          // Options index 32 is the first one past mask0's capacity, so counting restarts at bit 0
          // of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          // stream_url
          localStreamUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          // full_name
          localFullName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          // allow_download
          localAllowDownload = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          // backgroundColor
          localBackgroundColor = nullableBackgroundColorAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          // cover_img_url
          localCoverImgUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          // comments
          localComments = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          // isDetailsExpanded
          localIsDetailsExpanded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDetailsExpanded", "isDetailsExpanded", reader)
          // Index 39 clears bit 7 of mask1, the last property bit; the constructor reads nothing
          // above it.
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 the name is still unconsumed, so skipName must come before
          // skipValue or the reader would skip the wrong token.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it is reached only after hasNext reports no more members, so
    // trailing members cannot be left unread.
    reader.endObject()
    // The parameter list mirrors Attachment's synthetic default-argument constructor: the 40
    // property types in declaration order, two Int masks, then the DefaultConstructorMarker class.
    // If any type or position differs, getDeclaredConstructor throws NoSuchMethodException on the
    // first read.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Attachment> = this.constructorRef ?:
        Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, AttachmentTypes::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, BackgroundColor::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the lookup so later calls skip reflection; until then every call pays the
            // getDeclaredConstructor cost.
            this.constructorRef = it }
    // Arguments follow the same order as the parameter list, ending with both masks and null for
    // the marker slot. Reflection wraps any exception thrown inside Attachment's constructor in
    // InvocationTargetException.
    return localConstructor.newInstance(
        localId,
        localOriginalFilename,
        localAttachmentTitle,
        localContentType,
        localAttachmentType,
        localType,
        localTeacherFullName,
        localSchoolName,
        localCourseTitle,
        localTitle,
        localLevelTitle,
        localLikesCount,
        localLikeCount,
        localReadCount,
        localViews,
        localUnderstandCount,
        localCreated,
        localPublishDate,
        localUserId,
        localDescription,
        localCourseId,
        localTotalReactions,
        localLiked,
        localUnderstand,
        localRate,
        localImgUrl,
        localIsRated,
        localIsRate,
        localIsBlocked,
        localBlockMessage,
        localImageUrl,
        localAttachmentUrl,
        localMyRate,
        localStreamUrl,
        localFullName,
        localAllowDownload,
        localBackgroundColor,
        localCoverImgUrl,
        localComments,
        localIsDetailsExpanded,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes the full object with the same keys and delegate adapters used for reading, so its
   * output can be parsed back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: Attachment?) {
    // This adapter rejects a null Attachment; callers that need JSON null must wrap it with
    // nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, one name immediately followed by
    // its value; writing a value without a preceding name would make the writer throw.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("original_filename")
    nullableStringAdapter.toJson(writer, value.originalFilename)
    writer.name("attachment_title")
    nullableStringAdapter.toJson(writer, value.attachmentTitle)
    writer.name("content_type")
    nullableAttachmentTypesAdapter.toJson(writer, value.contentType)
    writer.name("attachment_type")
    nullableStringAdapter.toJson(writer, value.attachmentType)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("teacher_full_name")
    nullableStringAdapter.toJson(writer, value.teacherFullName)
    writer.name("school_name")
    nullableStringAdapter.toJson(writer, value.schoolName)
    writer.name("course_title")
    nullableStringAdapter.toJson(writer, value.courseTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("level_title")
    nullableStringAdapter.toJson(writer, value.levelTitle)
    writer.name("likes")
    // The @ToInt-qualified adapter handles output too, so all five count fields and
    // total_reactions are written in whatever form that adapter produces.
    intAtToIntAdapter.toJson(writer, value.likesCount)
    writer.name("like_count")
    intAtToIntAdapter.toJson(writer, value.likeCount)
    writer.name("read_count")
    intAtToIntAdapter.toJson(writer, value.readCount)
    writer.name("total_views")
    intAtToIntAdapter.toJson(writer, value.views)
    writer.name("understand_count")
    intAtToIntAdapter.toJson(writer, value.understandCount)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("publish_date")
    nullableStringAdapter.toJson(writer, value.publishDate)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("course_id")
    nullableStringAdapter.toJson(writer, value.courseId)
    writer.name("total_reactions")
    intAtToIntAdapter.toJson(writer, value.totalReactions)
    writer.name("i_likes")
    booleanAdapter.toJson(writer, value.liked)
    writer.name("i_understand")
    booleanAdapter.toJson(writer, value.understand)
    writer.name("rate")
    // Written through the @Rate-qualified adapter rather than the plain string adapter, matching
    // how the key is read.
    nullableStringAtRateAdapter.toJson(writer, value.rate)
    writer.name("img_url")
    nullableStringAdapter.toJson(writer, value.imgUrl)
    writer.name("i_rated")
    booleanAdapter.toJson(writer, value.isRated)
    writer.name("i_rate")
    booleanAdapter.toJson(writer, value.isRate)
    writer.name("is_blocked")
    booleanAdapter.toJson(writer, value.isBlocked)
    writer.name("block_message")
    nullableStringAdapter.toJson(writer, value.blockMessage)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("att_url")
    nullableStringAdapter.toJson(writer, value.attachmentUrl)
    writer.name("my_rate")
    nullableStringAdapter.toJson(writer, value.myRate)
    writer.name("stream_url")
    nullableStringAdapter.toJson(writer, value.streamUrl)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.fullName)
    writer.name("allow_download")
    nullableStringAdapter.toJson(writer, value.allowDownload)
    writer.name("backgroundColor")
    nullableBackgroundColorAdapter.toJson(writer, value.backgroundColor)
    writer.name("cover_img_url")
    nullableStringAdapter.toJson(writer, value.coverImgUrl)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value.comments)
    writer.name("isDetailsExpanded")
    // This key is written in camelCase, exactly as it appears in the options table, so reading it
    // back matches index 39.
    booleanAdapter.toJson(writer, value.isDetailsExpanded)
    writer.endObject()
  }
}
