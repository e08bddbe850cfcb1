/*
 * Maps the app's data-binding layouts to their binding classes and numeric binding-property ids to
 * names. getLayoutId turns a root-view tag such as "layout/login_fragment_0" into a layout
 * resource id. getDataBinder turns a layout id into a bound instance by calling the matching
 * class's static bind method, and convertBrIdToString turns a property id into its name. The two
 * layout switches cover the same 61 layouts, so a layout added to one needs a matching entry in
 * the other. Unknown input gives 0 or null, not an exception, and the only shared state is a
 * static array of names.
 */
package android.databinding;

import android.view.View;

import com.valvotra.dolenglish.databinding.ATempLayoutBinding;
import com.valvotra.dolenglish.databinding.AchievementStudentFragmentBinding;
import com.valvotra.dolenglish.databinding.AchievementStudentItemBinding;
import com.valvotra.dolenglish.databinding.ActivityMainBinding;
import com.valvotra.dolenglish.databinding.AppBarMainBinding;
import com.valvotra.dolenglish.databinding.AttendanceFragmentBinding;
import com.valvotra.dolenglish.databinding.AttendanceItemBinding;
import com.valvotra.dolenglish.databinding.CommentDialogBinding;
import com.valvotra.dolenglish.databinding.CommonContainerLayoutBinding;
import com.valvotra.dolenglish.databinding.CommonListItemBinding;
import com.valvotra.dolenglish.databinding.ContentMainBinding;
import com.valvotra.dolenglish.databinding.CourseDetailsFragmentBinding;
import com.valvotra.dolenglish.databinding.CourseDetailsItemBinding;
import com.valvotra.dolenglish.databinding.DocAdminFragmentBinding;
import com.valvotra.dolenglish.databinding.DocAdminItemBinding;
import com.valvotra.dolenglish.databinding.DocsFragmentBinding;
import com.valvotra.dolenglish.databinding.EditProfileFragmentBinding;
import com.valvotra.dolenglish.databinding.ExerciseChildItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseFixItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseFixStatusTwoItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseFragmentBinding;
import com.valvotra.dolenglish.databinding.ExerciseItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdAnswerItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdFragmentBinding;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdQuestionItemBinding;
import com.valvotra.dolenglish.databinding.GetCourseByStudentIdFragmentBinding;
import com.valvotra.dolenglish.databinding.GetCourseByStudentIdItemBinding;
import com.valvotra.dolenglish.databinding.GetCourseOpenItemBinding;
import com.valvotra.dolenglish.databinding.GetExerciseDetailByIdFragmentBinding;
import com.valvotra.dolenglish.databinding.GetExerciseFixFragmentBinding;
import com.valvotra.dolenglish.databinding.HomeWorkAdapterRowBinding;
import com.valvotra.dolenglish.databinding.HomeWorkFragmentBinding;
import com.valvotra.dolenglish.databinding.IntroCourseItemBinding;
import com.valvotra.dolenglish.databinding.IntroFragmentBinding;
import com.valvotra.dolenglish.databinding.ItineraryChildItemBinding;
import com.valvotra.dolenglish.databinding.ItineraryItemBinding;
import com.valvotra.dolenglish.databinding.LeftMenuItemBinding;
import com.valvotra.dolenglish.databinding.LeftMenuLayoutBinding;
import com.valvotra.dolenglish.databinding.LoginFragmentBinding;
import com.valvotra.dolenglish.databinding.LoginLayoutBinding;
import com.valvotra.dolenglish.databinding.MessageFragmentBinding;
import com.valvotra.dolenglish.databinding.MonthFragmentLayoutBinding;
import com.valvotra.dolenglish.databinding.MsgTextItemBinding;
import com.valvotra.dolenglish.databinding.MsgTextItemMeBinding;
import com.valvotra.dolenglish.databinding.NotificationDetailsBinding;
import com.valvotra.dolenglish.databinding.NotificationTitleBinding;
import com.valvotra.dolenglish.databinding.RouteFragmentBinding;
import com.valvotra.dolenglish.databinding.ScheduleFragmentBinding;
import com.valvotra.dolenglish.databinding.ScheduleItemBinding;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdCommonItemBinding;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdExamItemBinding;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdExerciseItemBinding;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdFragmentBinding;
import com.valvotra.dolenglish.databinding.StudentFragmentBinding;
import com.valvotra.dolenglish.databinding.TabFiveDetailsAdapterRowBinding;
import com.valvotra.dolenglish.databinding.TabFiveDetailsFragmentBinding;
import com.valvotra.dolenglish.databinding.TabFourDetailsFragmentBinding;
import com.valvotra.dolenglish.databinding.TabOneDetailsFragmentBinding;
import com.valvotra.dolenglish.databinding.TabOneMonthFragmentLayoutBinding;
import com.valvotra.dolenglish.databinding.TabThreeDetailsFragmentBinding;
import com.valvotra.dolenglish.databinding.TabTwoDetailsFragmentBinding;

/**
 * Has no instance fields, so one instance can serve every lookup and any number of callers. All
 * results come from constant switches or the static name table in InnerBrLookup.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  /**
   * Does nothing: every method reads only constants or static data, so nothing needs setting up.
   */
  public DataBinderMapper() {
  }
  /**
   * Builds the binding for a single-root layout. The layout id chooses the binding class, and that
   * class's static bind(view, bindingComponent) attaches it to the already-inflated view.
   * bindingComponent goes to bind unchanged. If layoutId is not one of the 61 layouts listed, the
   * switch matches nothing and the method returns null. For example, R.layout.login_fragment
   * returns LoginFragmentBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java only allows compile-time constant case labels, so every R.layout field used here must
    // be a constant int. Two layouts with the same id value would be duplicate labels and would
    // not compile. The alphabetical order of the cases has no effect on which branch runs.
    switch(layoutId) {
      // Each case pairs one layout id with the binding class of the same name in camel case. A
      // layout whose id is missing here falls through to null even if getLayoutId recognises its
      // tag.
      case com.valvotra.dolenglish.R.layout.a_temp_layout:
        return ATempLayoutBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.achievement_student_fragment:
        return AchievementStudentFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.achievement_student_item:
        return AchievementStudentItemBinding.bind(view, bindingComponent);
      // The same pattern holds for every case: return the result of bind directly, with no break
      // needed, because return leaves the switch.
      case com.valvotra.dolenglish.R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.app_bar_main:
        return AppBarMainBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.attendance_fragment:
        return AttendanceFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.attendance_item:
        return AttendanceItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.comment_dialog:
        return CommentDialogBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.common_container_layout:
        return CommonContainerLayoutBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.common_list_item:
        return CommonListItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.content_main:
        return ContentMainBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.course_details_fragment:
        return CourseDetailsFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.course_details_item:
        return CourseDetailsItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.doc_admin_fragment:
        return DocAdminFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.doc_admin_item:
        return DocAdminItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.docs_fragment:
        return DocsFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.edit_profile_fragment:
        return EditProfileFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_child_item:
        return ExerciseChildItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_fix_item:
        return ExerciseFixItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_fix_status_two_item:
        return ExerciseFixStatusTwoItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_fragment:
        return ExerciseFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_item:
        return ExerciseItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_multiple_by_id_answer_item:
        return ExerciseMultipleByIdAnswerItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_multiple_by_id_fragment:
        return ExerciseMultipleByIdFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.exercise_multiple_by_id_question_item:
        return ExerciseMultipleByIdQuestionItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.get_course_by_student_id_fragment:
        return GetCourseByStudentIdFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.get_course_by_student_id_item:
        return GetCourseByStudentIdItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.get_course_open_item:
        return GetCourseOpenItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.get_exercise_detail_by_id_fragment:
        return GetExerciseDetailByIdFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.get_exercise_fix_fragment:
        return GetExerciseFixFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.home_work_adapter_row:
        return HomeWorkAdapterRowBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.home_work_fragment:
        return HomeWorkFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.intro_course_item:
        return IntroCourseItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.intro_fragment:
        return IntroFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.itinerary_child_item:
        return ItineraryChildItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.itinerary_item:
        return ItineraryItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.left_menu_item:
        return LeftMenuItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.left_menu_layout:
        return LeftMenuLayoutBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.login_fragment:
        return LoginFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.login_layout:
        return LoginLayoutBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.message_fragment:
        return MessageFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.month_fragment_layout:
        return MonthFragmentLayoutBinding.bind(view, bindingComponent);
      // msg_text_item and msg_text_item_me are separate layouts with separate ids, so each one
      // returns its own binding class.
      case com.valvotra.dolenglish.R.layout.msg_text_item:
        return MsgTextItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.msg_text_item_me:
        return MsgTextItemMeBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.notification_details:
        return NotificationDetailsBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.notification_title:
        return NotificationTitleBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.route_fragment:
        return RouteFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.schedule_fragment:
        return ScheduleFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.schedule_item:
        return ScheduleItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.scores_by_course_id_common_item:
        return ScoresByCourseIdCommonItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.scores_by_course_id_exam_item:
        return ScoresByCourseIdExamItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.scores_by_course_id_exercise_item:
        return ScoresByCourseIdExerciseItemBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.scores_by_course_id_fragment:
        return ScoresByCourseIdFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.student_fragment:
        return StudentFragmentBinding.bind(view, bindingComponent);
      // tab_five_details_adapter_row and tab_five_details_fragment are separate entries with
      // separate ids, so each one returns its own binding class.
      case com.valvotra.dolenglish.R.layout.tab_five_details_adapter_row:
        return TabFiveDetailsAdapterRowBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.tab_five_details_fragment:
        return TabFiveDetailsFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.tab_four_details_fragment:
        return TabFourDetailsFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.tab_one_details_fragment:
        return TabOneDetailsFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.tab_one_month_fragment_layout:
        return TabOneMonthFragmentLayoutBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.tab_three_details_fragment:
        return TabThreeDetailsFragmentBinding.bind(view, bindingComponent);
      case com.valvotra.dolenglish.R.layout.tab_two_details_fragment:
        return TabTwoDetailsFragmentBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched. Callers must handle null for any layout id outside this
    // list.
    return null;
  }
  /**
   * Overload for a layout bound from an array of root views. It ignores all arguments, so no
   * layout gets a binding through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returns null for every input, including a null or empty array.
    return null;
  }
  /**
   * Resolves a view tag to its layout resource id and returns 0 when the tag is not recognised.
   * The expected form is "layout/<layout name>_0". For example, "layout/activity_main_0" returns
   * R.layout.activity_main. A suffix other than "_0", such as "layout/activity_main_1", matches no
   * case and returns 0.
   */
  int getLayoutId(String tag) {
    // Checking for null first keeps tag.hashCode() below from throwing a NullPointerException. A
    // null tag is treated as unknown and gives 0.
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode() narrows the 61 candidates to one in a single branch instead
    // of running up to 61 equals calls. Each case label is the hash code of the string literal
    // tested inside it.
    final int code = tag.hashCode();
    // A hash match alone proves nothing, because different strings can share a hash code. Each
    // case therefore confirms the exact text with equals before returning. Duplicate case labels
    // would not compile, so two known tags with the same hash would have to share one case and
    // test both strings inside it.
    switch(code) {
      // Cases are sorted by hash value, which only aids reading. Adding a tag requires its exact
      // String.hashCode() as the label, or the new tag will never reach its equals check.
      case -2096553469: {
        // Guards against a different string that has the same hash. Such a tag fails equals,
        // breaks out of the switch, and returns 0 instead of the wrong layout.
        if(tag.equals("layout/tab_one_month_fragment_layout_0")) {
          return com.valvotra.dolenglish.R.layout.tab_one_month_fragment_layout;
        }
        // This break falls out of the switch to the final return 0 instead of into the next case.
        // Without it, a colliding tag would run the following case's equals check.
        break;
      }
      case -2033823473: {
        if(tag.equals("layout/get_course_by_student_id_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.get_course_by_student_id_fragment;
        }
        break;
      }
      case -1941003654: {
        if(tag.equals("layout/notification_title_0")) {
          return com.valvotra.dolenglish.R.layout.notification_title;
        }
        break;
      }
      case -1898714778: {
        if(tag.equals("layout/exercise_item_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_item;
        }
        break;
      }
      case -1870279175: {
        if(tag.equals("layout/intro_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.intro_fragment;
        }
        break;
      }
      case -1678139517: {
        if(tag.equals("layout/get_course_open_item_0")) {
          return com.valvotra.dolenglish.R.layout.get_course_open_item;
        }
        break;
      }
      case -1630178318: {
        if(tag.equals("layout/attendance_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.attendance_fragment;
        }
        break;
      }
      case -1582938482: {
        if(tag.equals("layout/tab_three_details_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.tab_three_details_fragment;
        }
        break;
      }
      case -1569298926: {
        if(tag.equals("layout/get_exercise_detail_by_id_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.get_exercise_detail_by_id_fragment;
        }
        break;
      }
      case -1508691000: {
        if(tag.equals("layout/tab_four_details_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.tab_four_details_fragment;
        }
        break;
      }
      case -1488258570: {
        if(tag.equals("layout/login_layout_0")) {
          return com.valvotra.dolenglish.R.layout.login_layout;
        }
        break;
      }
      case -1443765990: {
        if(tag.equals("layout/achievement_student_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.achievement_student_fragment;
        }
        break;
      }
      case -1400458020: {
        if(tag.equals("layout/login_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.login_fragment;
        }
        break;
      }
      case -1274217600: {
        if(tag.equals("layout/tab_five_details_adapter_row_0")) {
          return com.valvotra.dolenglish.R.layout.tab_five_details_adapter_row;
        }
        break;
      }
      case -1210724960: {
        if(tag.equals("layout/docs_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.docs_fragment;
        }
        break;
      }
      case -1200340281: {
        if(tag.equals("layout/edit_profile_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.edit_profile_fragment;
        }
        break;
      }
      case -1133031562: {
        if(tag.equals("layout/common_list_item_0")) {
          return com.valvotra.dolenglish.R.layout.common_list_item;
        }
        break;
      }
      case -1126283356: {
        if(tag.equals("layout/notification_details_0")) {
          return com.valvotra.dolenglish.R.layout.notification_details;
        }
        break;
      }
      case -977958795: {
        if(tag.equals("layout/attendance_item_0")) {
          return com.valvotra.dolenglish.R.layout.attendance_item;
        }
        break;
      }
      case -934156612: {
        if(tag.equals("layout/tab_five_details_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.tab_five_details_fragment;
        }
        break;
      }
      case -805466192: {
        if(tag.equals("layout/intro_course_item_0")) {
          return com.valvotra.dolenglish.R.layout.intro_course_item;
        }
        break;
      }
      case -718755866: {
        // "layout/msg_text_item_me_0" and "layout/msg_text_item_0" share a prefix, but their hash
        // codes differ and each lands in its own case. The exact equals keeps one from resolving
        // to the other.
        if(tag.equals("layout/msg_text_item_me_0")) {
          return com.valvotra.dolenglish.R.layout.msg_text_item_me;
        }
        break;
      }
      case -606002838: {
        // The multiple_by_id fragment, answer item and question item tags are listed under
        // unrelated hash values. Their position in the switch says nothing about the layouts being
        // related.
        if(tag.equals("layout/exercise_multiple_by_id_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_multiple_by_id_fragment;
        }
        break;
      }
      case -589596875: {
        if(tag.equals("layout/scores_by_course_id_exam_item_0")) {
          return com.valvotra.dolenglish.R.layout.scores_by_course_id_exam_item;
        }
        break;
      }
      case -420474490: {
        if(tag.equals("layout/month_fragment_layout_0")) {
          return com.valvotra.dolenglish.R.layout.month_fragment_layout;
        }
        break;
      }
      case -397301847: {
        if(tag.equals("layout/scores_by_course_id_common_item_0")) {
          return com.valvotra.dolenglish.R.layout.scores_by_course_id_common_item;
        }
        break;
      }
      case -313739202: {
        if(tag.equals("layout/message_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.message_fragment;
        }
        break;
      }
      case -201254877: {
        if(tag.equals("layout/a_temp_layout_0")) {
          return com.valvotra.dolenglish.R.layout.a_temp_layout;
        }
        break;
      }
      case -186383240: {
        if(tag.equals("layout/exercise_fix_status_two_item_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_fix_status_two_item;
        }
        break;
      }
      case -141378972: {
        if(tag.equals("layout/get_exercise_fix_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.get_exercise_fix_fragment;
        }
        break;
      }
      case -117866800: {
        if(tag.equals("layout/scores_by_course_id_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.scores_by_course_id_fragment;
        }
        break;
      }
      case -85764295: {
        if(tag.equals("layout/app_bar_main_0")) {
          return com.valvotra.dolenglish.R.layout.app_bar_main;
        }
        break;
      }
      case -16255901: {
        if(tag.equals("layout/exercise_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_fragment;
        }
        break;
      }
      case 111330884: {
        if(tag.equals("layout/schedule_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.schedule_fragment;
        }
        break;
      }
      case 173018524: {
        if(tag.equals("layout/exercise_multiple_by_id_answer_item_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_multiple_by_id_answer_item;
        }
        break;
      }
      case 262514793: {
        if(tag.equals("layout/exercise_child_item_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_child_item;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.valvotra.dolenglish.R.layout.activity_main;
        }
        break;
      }
      case 538252574: {
        if(tag.equals("layout/comment_dialog_0")) {
          return com.valvotra.dolenglish.R.layout.comment_dialog;
        }
        break;
      }
      case 603037725: {
        if(tag.equals("layout/course_details_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.course_details_fragment;
        }
        break;
      }
      case 622775944: {
        if(tag.equals("layout/common_container_layout_0")) {
          return com.valvotra.dolenglish.R.layout.common_container_layout;
        }
        break;
      }
      case 731091765: {
        if(tag.equals("layout/content_main_0")) {
          return com.valvotra.dolenglish.R.layout.content_main;
        }
        break;
      }
      case 947271688: {
        if(tag.equals("layout/left_menu_layout_0")) {
          return com.valvotra.dolenglish.R.layout.left_menu_layout;
        }
        break;
      }
      case 1114213770: {
        if(tag.equals("layout/student_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.student_fragment;
        }
        break;
      }
      case 1201031165: {
        if(tag.equals("layout/itinerary_item_0")) {
          return com.valvotra.dolenglish.R.layout.itinerary_item;
        }
        break;
      }
      case 1249207804: {
        if(tag.equals("layout/route_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.route_fragment;
        }
        break;
      }
      case 1254072029: {
        if(tag.equals("layout/doc_admin_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.doc_admin_fragment;
        }
        break;
      }
      case 1261665298: {
        // get_course_by_student_id_item and get_course_by_student_id_fragment differ only in their
        // last word, so only the equals check decides between them once the hash matches.
        if(tag.equals("layout/get_course_by_student_id_item_0")) {
          return com.valvotra.dolenglish.R.layout.get_course_by_student_id_item;
        }
        break;
      }
      case 1287846067: {
        if(tag.equals("layout/msg_text_item_0")) {
          return com.valvotra.dolenglish.R.layout.msg_text_item;
        }
        break;
      }
      case 1402786759: {
        if(tag.equals("layout/schedule_item_0")) {
          return com.valvotra.dolenglish.R.layout.schedule_item;
        }
        break;
      }
      case 1466731228: {
        if(tag.equals("layout/scores_by_course_id_exercise_item_0")) {
          return com.valvotra.dolenglish.R.layout.scores_by_course_id_exercise_item;
        }
        break;
      }
      case 1529268637: {
        if(tag.equals("layout/achievement_student_item_0")) {
          return com.valvotra.dolenglish.R.layout.achievement_student_item;
        }
        break;
      }
      case 1551399046: {
        if(tag.equals("layout/tab_one_details_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.tab_one_details_fragment;
        }
        break;
      }
      case 1554505952: {
        if(tag.equals("layout/doc_admin_item_0")) {
          return com.valvotra.dolenglish.R.layout.doc_admin_item;
        }
        break;
      }
      case 1675061489: {
        if(tag.equals("layout/left_menu_item_0")) {
          return com.valvotra.dolenglish.R.layout.left_menu_item;
        }
        break;
      }
      case 1679791336: {
        if(tag.equals("layout/home_work_adapter_row_0")) {
          return com.valvotra.dolenglish.R.layout.home_work_adapter_row;
        }
        break;
      }
      case 1737261600: {
        if(tag.equals("layout/course_details_item_0")) {
          return com.valvotra.dolenglish.R.layout.course_details_item;
        }
        break;
      }
      case 1819703744: {
        if(tag.equals("layout/itinerary_child_item_0")) {
          return com.valvotra.dolenglish.R.layout.itinerary_child_item;
        }
        break;
      }
      case 1889863632: {
        if(tag.equals("layout/exercise_fix_item_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_fix_item;
        }
        break;
      }
      case 1918633556: {
        if(tag.equals("layout/home_work_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.home_work_fragment;
        }
        break;
      }
      case 1982755508: {
        if(tag.equals("layout/exercise_multiple_by_id_question_item_0")) {
          return com.valvotra.dolenglish.R.layout.exercise_multiple_by_id_question_item;
        }
        break;
      }
      case 2059935456: {
        if(tag.equals("layout/tab_two_details_fragment_0")) {
          return com.valvotra.dolenglish.R.layout.tab_two_details_fragment;
        }
        break;
      }
    }
    // Reached when no hash matched, or a hash matched but equals failed. 0 stands for "no layout",
    // and callers must check for it before passing the result to getDataBinder, which would return
    // null for it.
    return 0;
  }
  /**
   * Turns a binding-property id into its name by using the id directly as an index into
   * InnerBrLookup.sKeys. Ids 0 to 3 give "_all", "accountDto", "avatar" and "viewModel" in that
   * order. Reordering the array changes which name each id gets.
   */
  String convertBrIdToString(int id) {
    // The range check stops an ArrayIndexOutOfBoundsException. For example, id -1 or id 4 with the
    // current four keys returns null instead of throwing.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The id is within range here, so the lookup cannot fail. It returns the string at that
    // position unchanged.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Java initialises a static nested class on its first use, so the key array is only built when
   * convertBrIdToString first reads it, not when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * A position in this array is the numeric property id, so a name's index is its id. The field
     * is neither final nor private to the outer class, so code in this package can replace or
     * change the array, and the change affects every later lookup.
     */
    static String[] sKeys = new String[] {
            "_all",
            "accountDto",
            "avatar",
            "viewModel"
    };
  }
}
