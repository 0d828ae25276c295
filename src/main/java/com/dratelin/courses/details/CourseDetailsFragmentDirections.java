/*
 * Builds the navigation actions that leave the course details screen. Each static factory returns
 * a small NavDirections object that pairs an action id with a Bundle of its arguments, built on
 * demand in getArguments. Required arguments go through the constructor, while the optional ones,
 * an attachment's title and a room's instruction, are set through chained setters before
 * navigating. Only imageBackground is checked for null; every string may be null and is written as
 * given.
 */
package com.dratelin.courses.details;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.BackgroundColor;

/**
 * Factories for the navigation actions of the course details screen: adding a discussion room or
 * an attachment, and opening an attachment or a discussion room.
 */
public class CourseDetailsFragmentDirections {

  private CourseDetailsFragmentDirections() {
  }

  @NonNull
  public static AddDiscussionDirection addDiscussionDirection(@Nullable String title) {
    return new AddDiscussionDirection(title);
  }

  @NonNull
  public static AddAttachmentDirection addAttachmentDirection(@Nullable String title,
      @Nullable String courseId, @Nullable String type) {
    return new AddAttachmentDirection(title, courseId, type);
  }

  /**
   * A null imageBackground throws IllegalArgumentException.
   */
  @NonNull
  public static ShowAttachmentDetails showAttachmentDetails(@Nullable String id,
      @NonNull BackgroundColor imageBackground) {
    // The annotation alone does not stop a Java caller from passing null, so the factory checks
    // it.
    if (imageBackground == null) {
      throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
    }
    return new ShowAttachmentDetails(id, imageBackground);
  }

  @NonNull
  public static ShowDiscussionRoomDetails showDiscussionRoomDetails(@Nullable String title,
      @Nullable String roomId) {
    return new ShowDiscussionRoomDetails(title, roomId);
  }

  /**
   * Opens the add-discussion screen with only a title.
   */
  public static class AddDiscussionDirection implements NavDirections {
    @Nullable
    private final String title;

    private AddDiscussionDirection(@Nullable String title) {
      this.title = title;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Written even when null, so the receiver always finds the key.
      __outBundle.putString("title", title);
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id comes from the navigation module's resources.
      return com.dratelin.navigation.R.id.addDiscussionDirection;
    }
  }

  /**
   * Opens the add-attachment screen, passing title, courseId and type through unchanged.
   */
  public static class AddAttachmentDirection implements NavDirections {
    @Nullable
    private final String title;

    @Nullable
    private final String courseId;

    @Nullable
    private final String type;

    private AddAttachmentDirection(@Nullable String title, @Nullable String courseId,
        @Nullable String type) {
      this.title = title;
      this.courseId = courseId;
      this.type = type;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("title", title);
      __outBundle.putString("courseId", courseId);
      __outBundle.putString("type", type);
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return com.dratelin.navigation.R.id.addAttachmentDirection;
    }
  }

  /**
   * Opens an attachment's details; the title stays null unless setTitle is called before
   * navigating.
   */
  public static class ShowAttachmentDetails implements NavDirections {
    @Nullable
    private final String id;

    @NonNull
    private final BackgroundColor imageBackground;

    @Nullable
    private String title;

    private ShowAttachmentDetails(@Nullable String id, @NonNull BackgroundColor imageBackground) {
      this.id = id;
      this.imageBackground = imageBackground;
    }

    /**
     * Returns this so it chains onto the factory, as in showAttachmentDetails(id,
     * color).setTitle(title).
     */
    @NonNull
    public ShowAttachmentDetails setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("id", id);
      __outBundle.putString("title", title);
      // putSerializable takes a Serializable, so BackgroundColor must be one; the receiver reads
      // it back under the key imageBackground.
      __outBundle.putSerializable("imageBackground", imageBackground);
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return com.dratelin.navigation.R.id.showAttachmentDetails;
    }
  }

  /**
   * Opens a discussion room; the optional instruction can be read back before navigating.
   */
  public static class ShowDiscussionRoomDetails implements NavDirections {
    @Nullable
    private final String title;

    @Nullable
    private final String roomId;

    @Nullable
    private String instruction;

    private ShowDiscussionRoomDetails(@Nullable String title, @Nullable String roomId) {
      this.title = title;
      this.roomId = roomId;
    }

    @Nullable
    public String getInstruction() {
      return instruction;
    }

    /**
     * Returns this so it chains onto showDiscussionRoomDetails(title, roomId).
     */
    @NonNull
    public ShowDiscussionRoomDetails setInstruction(@Nullable String instruction) {
      this.instruction = instruction;
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("title", title);
      __outBundle.putString("roomId", roomId);
      // An unset instruction is written as null.
      __outBundle.putString("instruction", instruction);
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return com.dratelin.navigation.R.id.showDiscussionRoomDetails;
    }
  }
}
