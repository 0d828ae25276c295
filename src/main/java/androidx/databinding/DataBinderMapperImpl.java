package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name. It merges the app's mapper, which
 * lists the mapper of every module, with each module's mapper. A mapper is looked up by name when
 * a layout is first bound, so modules whose mapper is not built are passed over.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULES = {
      "com.dratelin", "com.calrolix.behaviours", "com.calrolix.vcr", "com.dortevo.screenshot",
      "com.dratelin.announcements", "com.dratelin.asessments", "com.dratelin.assignments",
      "com.dratelin.attachment", "com.dratelin.attachmentcomponents", "com.dratelin.attendance",
      "com.dratelin.authentication", "com.dratelin.calendar", "com.dratelin.callchild",
      "com.dratelin.chat", "com.dratelin.classvisits", "com.dratelin.core", "com.dratelin.courses",
      "com.dratelin.data", "com.dratelin.digitallibrary", "com.dratelin.discussionrooms",
      "com.dratelin.eportfolio", "com.dratelin.filter", "com.dratelin.home",
      "com.dratelin.homelocation", "com.dratelin.mailbox", "com.dratelin.main",
      "com.dratelin.mycard", "com.dratelin.navigation", "com.dratelin.notification",
      "com.dratelin.notigation", "com.dratelin.profile", "com.dratelin.reportcards",
      "com.dratelin.schedule", "com.dratelin.schools", "com.dratelin.selection",
      "com.dratelin.settings", "com.dratelin.splash", "com.dratelin.storage", "com.dratelin.support",
      "com.dratelin.surveys", "com.dratelin.switchroles", "com.dratelin.switchsemester",
      "com.dratelin.utils", "com.dratelin.weeklyplan"
  };

  DataBinderMapperImpl() {
    for (String module : MODULES) {
      addMapper(module);
    }
  }
}
