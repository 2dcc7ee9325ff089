/*
 * Picks the data-binding class for an inflated Android layout, through the androidx
 * DataBinderMapper methods this class overrides. A static table turns each of 92 layout resource
 * ids into a local number from 1 to 92. getDataBinder switches on that number, checks the root
 * view's tag against the one string expected for that layout, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to the resource id, through a second
 * table that is built the first time a tag is looked up. convertBrIdToString reads a two-entry
 * table of property names, and collectDependencies returns one further mapper from the androidx
 * base adapters package.
 */
package com.app.trigerexam.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.databinding.ActivityDashboardBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityForgetPasswordBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityLoginBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityLoginWithOtpBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityMp4VideoBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityNotificationBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityOtpVerificationBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityPackageBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityPackageDetailsBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityPdfViewBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityPerformanceReportBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityProgressBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityQuestionnaireBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityReportBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityResetPasswordBindingImpl;
import com.app.trigerexam.exam.databinding.ActivitySignUpBindingImpl;
import com.app.trigerexam.exam.databinding.ActivitySolutionsBindingImpl;
import com.app.trigerexam.exam.databinding.ActivitySplashBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityStudyMaterialBindingImpl;
import com.app.trigerexam.exam.databinding.ActivitySummaryBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityTestBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityTestWebBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityTopicVideoPdfBindingImpl;
import com.app.trigerexam.exam.databinding.ActivityYoutubePlayerBindingImpl;
import com.app.trigerexam.exam.databinding.CoachingFragmentBindingImpl;
import com.app.trigerexam.exam.databinding.CouponBottomLayoutBindingImpl;
import com.app.trigerexam.exam.databinding.CoursePackageLayoutBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentAccuracyBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentAttemptBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentCartBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentChangePasswordBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentCorrectBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentFeedBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentFollowerBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentLibraryBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentMainBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentMoreBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentPackageLiveTestBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentPackagePdfBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentPackageVideoTestBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentProfileBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentQuestionSolutionBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentScoreBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentStudyMaterialTabBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentSubjectOverviewBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentTimeBindingImpl;
import com.app.trigerexam.exam.databinding.FragmentWebQuestionSolutionBindingImpl;
import com.app.trigerexam.exam.databinding.ItemChatBindingImpl;
import com.app.trigerexam.exam.databinding.ItemCourseBindingImpl;
import com.app.trigerexam.exam.databinding.ItemCourseTestDetailsBindingImpl;
import com.app.trigerexam.exam.databinding.ItemFeedBindingImpl;
import com.app.trigerexam.exam.databinding.ItemFreeStudyMaterialBindingImpl;
import com.app.trigerexam.exam.databinding.ItemHeaderSubjectDetailsBindingImpl;
import com.app.trigerexam.exam.databinding.ItemLeaderBoardBindingImpl;
import com.app.trigerexam.exam.databinding.ItemLibraryBindingImpl;
import com.app.trigerexam.exam.databinding.ItemMoreBindingImpl;
import com.app.trigerexam.exam.databinding.ItemMtqAnsBindingImpl;
import com.app.trigerexam.exam.databinding.ItemMtqOptionBindingImpl;
import com.app.trigerexam.exam.databinding.ItemNotificationBindingImpl;
import com.app.trigerexam.exam.databinding.ItemOptionBindingImpl;
import com.app.trigerexam.exam.databinding.ItemPackagesBindingImpl;
import com.app.trigerexam.exam.databinding.ItemProgressBindingImpl;
import com.app.trigerexam.exam.databinding.ItemPurchasedPackagesBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionDTQBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionMAQBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionMCQBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionMTQBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionStatusBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionSubjectiveBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionTrueFalseBindingImpl;
import com.app.trigerexam.exam.databinding.ItemQuestionVMAQBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSelectCourseBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSolutionBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSolutionOptionBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSolutionOptionMtqBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSubjectBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSubjectWiseTabBindingImpl;
import com.app.trigerexam.exam.databinding.ItemSummaryBindingImpl;
import com.app.trigerexam.exam.databinding.ItemTopicBindingImpl;
import com.app.trigerexam.exam.databinding.ItemUploadedImageBindingImpl;
import com.app.trigerexam.exam.databinding.ItemVideoBindingImpl;
import com.app.trigerexam.exam.databinding.ItemVideoPdfBindingImpl;
import com.app.trigerexam.exam.databinding.LayoutInnerHeaderBindingImpl;
import com.app.trigerexam.exam.databinding.LayoutInnerHeaderPackageBindingImpl;
import com.app.trigerexam.exam.databinding.LayoutProgressBarBindingImpl;
import com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBindingImpl;
import com.app.trigerexam.exam.databinding.LoaderItemBindingImpl;
import com.app.trigerexam.exam.databinding.LoaderItemFullSpanBindingImpl;
import com.app.trigerexam.exam.databinding.LoaderItemGridBindingImpl;
import com.app.trigerexam.exam.databinding.PackageDashboardFragmentBindingImpl;
import com.app.trigerexam.exam.databinding.PackageSubjectFragmentBindingImpl;
import com.app.trigerexam.exam.databinding.PackageTestFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialised, so
 * all instances share the same lookups and the methods may be called in any order. Each layout
 * appears in four places that must agree: a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case and a tag entry in InnerLayoutIdLookup. Removing a layout resource stops this class
 * compiling until all four are removed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 92 in the alphabetical order of the resource names and are
   * used only inside this class, as stored values in INTERNAL_LAYOUT_ID_LOOKUP and as case labels
   * in getDataBinder. Zero must stay unused, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder reads 0 as an unlisted layout. Values must also stay distinct, or the
   * switch will not compile with duplicate labels.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINWITHOTP = 4;

  private static final int LAYOUT_ACTIVITYMP4VIDEO = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPACKAGE = 8;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 10;

  private static final int LAYOUT_ACTIVITYPERFORMANCEREPORT = 11;

  private static final int LAYOUT_ACTIVITYPROGRESS = 12;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 13;

  private static final int LAYOUT_ACTIVITYREPORT = 14;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYSIGNUP = 16;

  private static final int LAYOUT_ACTIVITYSOLUTIONS = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSTUDYMATERIAL = 19;

  private static final int LAYOUT_ACTIVITYSUMMARY = 20;

  private static final int LAYOUT_ACTIVITYTEST = 21;

  private static final int LAYOUT_ACTIVITYTESTWEB = 22;

  private static final int LAYOUT_ACTIVITYTOPICVIDEOPDF = 23;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 24;

  private static final int LAYOUT_COACHINGFRAGMENT = 25;

  private static final int LAYOUT_COUPONBOTTOMLAYOUT = 26;

  private static final int LAYOUT_COURSEPACKAGELAYOUT = 27;

  private static final int LAYOUT_FRAGMENTACCURACY = 28;

  private static final int LAYOUT_FRAGMENTATTEMPT = 29;

  private static final int LAYOUT_FRAGMENTCART = 30;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTCORRECT = 32;

  private static final int LAYOUT_FRAGMENTFEED = 33;

  private static final int LAYOUT_FRAGMENTFOLLOWER = 34;

  private static final int LAYOUT_FRAGMENTLIBRARY = 35;

  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTMORE = 37;

  private static final int LAYOUT_FRAGMENTPACKAGELIVETEST = 38;

  private static final int LAYOUT_FRAGMENTPACKAGEPDF = 39;

  private static final int LAYOUT_FRAGMENTPACKAGEVIDEOTEST = 40;

  private static final int LAYOUT_FRAGMENTPROFILE = 41;

  private static final int LAYOUT_FRAGMENTQUESTIONSOLUTION = 42;

  private static final int LAYOUT_FRAGMENTSCORE = 43;

  private static final int LAYOUT_FRAGMENTSTUDYMATERIALTAB = 44;

  private static final int LAYOUT_FRAGMENTSUBJECTOVERVIEW = 45;

  private static final int LAYOUT_FRAGMENTTIME = 46;

  private static final int LAYOUT_FRAGMENTWEBQUESTIONSOLUTION = 47;

  /**
   * The item_ layouts take 48 to 82, ordered alphabetically among themselves, with item_chat
   * before item_course. The only requirement on these numbers is that each is unique and positive.
   * The case labels use the constant names, so renumbering a constant moves its table entry and
   * its case together.
   */
  private static final int LAYOUT_ITEMCHAT = 48;

  private static final int LAYOUT_ITEMCOURSE = 49;

  private static final int LAYOUT_ITEMCOURSETESTDETAILS = 50;

  private static final int LAYOUT_ITEMFEED = 51;

  private static final int LAYOUT_ITEMFREESTUDYMATERIAL = 52;

  private static final int LAYOUT_ITEMHEADERSUBJECTDETAILS = 53;

  private static final int LAYOUT_ITEMLEADERBOARD = 54;

  private static final int LAYOUT_ITEMLIBRARY = 55;

  private static final int LAYOUT_ITEMMORE = 56;

  private static final int LAYOUT_ITEMMTQANS = 57;

  private static final int LAYOUT_ITEMMTQOPTION = 58;

  private static final int LAYOUT_ITEMNOTIFICATION = 59;

  private static final int LAYOUT_ITEMOPTION = 60;

  private static final int LAYOUT_ITEMPACKAGES = 61;

  private static final int LAYOUT_ITEMPROGRESS = 62;

  private static final int LAYOUT_ITEMPURCHASEDPACKAGES = 63;

  /**
   * The question layouts have resource names split letter by letter, as item_question_d_t_q. The
   * constant drops every underscore (LAYOUT_ITEMQUESTIONDTQ), and the binding class keeps the
   * letters in capitals (ItemQuestionDTQBindingImpl). All three spellings must still refer to the
   * same layout in the lookup table, the switch and the tag map.
   */
  private static final int LAYOUT_ITEMQUESTIONDTQ = 64;

  private static final int LAYOUT_ITEMQUESTIONMAQ = 65;

  private static final int LAYOUT_ITEMQUESTIONMCQ = 66;

  private static final int LAYOUT_ITEMQUESTIONMTQ = 67;

  private static final int LAYOUT_ITEMQUESTIONSTATUS = 68;

  private static final int LAYOUT_ITEMQUESTIONSUBJECTIVE = 69;

  private static final int LAYOUT_ITEMQUESTIONTRUEFALSE = 70;

  private static final int LAYOUT_ITEMQUESTIONVMAQ = 71;

  private static final int LAYOUT_ITEMSELECTCOURSE = 72;

  private static final int LAYOUT_ITEMSOLUTION = 73;

  private static final int LAYOUT_ITEMSOLUTIONOPTION = 74;

  private static final int LAYOUT_ITEMSOLUTIONOPTIONMTQ = 75;

  private static final int LAYOUT_ITEMSUBJECT = 76;

  private static final int LAYOUT_ITEMSUBJECTWISETAB = 77;

  private static final int LAYOUT_ITEMSUMMARY = 78;

  private static final int LAYOUT_ITEMTOPIC = 79;

  private static final int LAYOUT_ITEMUPLOADEDIMAGE = 80;

  private static final int LAYOUT_ITEMVIDEO = 81;

  private static final int LAYOUT_ITEMVIDEOPDF = 82;

  private static final int LAYOUT_LAYOUTINNERHEADER = 83;

  private static final int LAYOUT_LAYOUTINNERHEADERPACKAGE = 84;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 85;

  private static final int LAYOUT_LAYOUTTOOLBARHEADER = 86;

  /**
   * Three loader layouts take 87, 88 and 89, one number each. Although their names share a prefix,
   * each needs its own table entry, its own case and its own tag string.
   */
  private static final int LAYOUT_LOADERITEM = 87;

  private static final int LAYOUT_LOADERITEMFULLSPAN = 88;

  private static final int LAYOUT_LOADERITEMGRID = 89;

  private static final int LAYOUT_PACKAGEDASHBOARDFRAGMENT = 90;

  private static final int LAYOUT_PACKAGESUBJECTFRAGMENT = 91;

  /**
   * 92 is both the highest number and the count of layouts, which is why both lookup tables are
   * created with an initial capacity of 92. A new layout would take 93, and the capacities would
   * then be a size hint only, with results unchanged.
   */
  private static final int LAYOUT_PACKAGETESTFRAGMENT = 92;

  /**
   * Maps an R.layout resource id to the local number above. Resource ids are large and scattered,
   * so a SparseIntArray stores them as plain ints and finds them by binary search over sorted
   * keys. The initial capacity of 92 equals the entry count, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Runs once when the class is initialised, which finishes before any instance exists, so
    // getDataBinder always sees the full table. Each put pairs a resource id with its own
    // constant. If two layouts ever shared a resource id, the later put would overwrite the
    // earlier one, and only the later layout's binding could be produced.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    // Worked example: whatever integer the build assigns to R.layout.activity_login, this put
    // makes INTERNAL_LAYOUT_ID_LOOKUP.get of that integer return 3, the value of
    // LAYOUT_ACTIVITYLOGIN. That value later selects the activity_login case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_otp, LAYOUT_ACTIVITYLOGINWITHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mp4_video, LAYOUT_ACTIVITYMP4VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance_report, LAYOUT_ACTIVITYPERFORMANCEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solutions, LAYOUT_ACTIVITYSOLUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_material, LAYOUT_ACTIVITYSTUDYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_web, LAYOUT_ACTIVITYTESTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_video_pdf, LAYOUT_ACTIVITYTOPICVIDEOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coaching_fragment, LAYOUT_COACHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_bottom_layout, LAYOUT_COUPONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_package_layout, LAYOUT_COURSEPACKAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accuracy, LAYOUT_FRAGMENTACCURACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attempt, LAYOUT_FRAGMENTATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_correct, LAYOUT_FRAGMENTCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follower, LAYOUT_FRAGMENTFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_live_test, LAYOUT_FRAGMENTPACKAGELIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_pdf, LAYOUT_FRAGMENTPACKAGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_video_test, LAYOUT_FRAGMENTPACKAGEVIDEOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_solution, LAYOUT_FRAGMENTQUESTIONSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_material_tab, LAYOUT_FRAGMENTSTUDYMATERIALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_overview, LAYOUT_FRAGMENTSUBJECTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_question_solution, LAYOUT_FRAGMENTWEBQUESTIONSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_test_details, LAYOUT_ITEMCOURSETESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_study_material, LAYOUT_ITEMFREESTUDYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_subject_details, LAYOUT_ITEMHEADERSUBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_board, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library, LAYOUT_ITEMLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mtq_ans, LAYOUT_ITEMMTQANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mtq_option, LAYOUT_ITEMMTQOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_packages, LAYOUT_ITEMPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_packages, LAYOUT_ITEMPURCHASEDPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_d_t_q, LAYOUT_ITEMQUESTIONDTQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_m_a_q, LAYOUT_ITEMQUESTIONMAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_m_c_q, LAYOUT_ITEMQUESTIONMCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_m_t_q, LAYOUT_ITEMQUESTIONMTQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_status, LAYOUT_ITEMQUESTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_subjective, LAYOUT_ITEMQUESTIONSUBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_true_false, LAYOUT_ITEMQUESTIONTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_v_m_a_q, LAYOUT_ITEMQUESTIONVMAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_course, LAYOUT_ITEMSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution, LAYOUT_ITEMSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution_option, LAYOUT_ITEMSOLUTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution_option_mtq, LAYOUT_ITEMSOLUTIONOPTIONMTQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_wise_tab, LAYOUT_ITEMSUBJECTWISETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary, LAYOUT_ITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploaded_image, LAYOUT_ITEMUPLOADEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_pdf, LAYOUT_ITEMVIDEOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inner_header, LAYOUT_LAYOUTINNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inner_header_package, LAYOUT_LAYOUTINNERHEADERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_header, LAYOUT_LAYOUTTOOLBARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_item, LAYOUT_LOADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_item_full_span, LAYOUT_LOADERITEMFULLSPAN);
    // loader_item_grid gets 89 and loader_item_full_span gets 88, yet their resource ids need not
    // follow that order. The sparse array keeps its keys sorted by resource id, and the local
    // number is just the stored value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_item_grid, LAYOUT_LOADERITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_dashboard_fragment, LAYOUT_PACKAGEDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_subject_fragment, LAYOUT_PACKAGESUBJECTFRAGMENT);
    // Last of the 92 entries. Entries here, constants and switch cases must match one for one. A
    // layout put here without a case would pass the tag check, fall out of the switch and return
    // null. A case without a put could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_test_fragment, LAYOUT_PACKAGETESTFRAGMENT);
  }

  /**
   * Builds the binding object for a single root view, in the order layout id, local number, tag
   * check, constructor. The layout id chooses which binding class is expected, and the view's tag
   * must confirm that the view came from that layout. There are three outcomes: a new binding,
   * null for a layout id this mapper does not list, or an exception when a listed layout arrives
   * with a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unlisted layout the method skips straight to returning null without reading the tag.
    // A view with no tag therefore still gets null rather than an exception when its layout is not
    // listed here.
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read. A null view would throw NullPointerException here
      // for any listed layout, since getTag is called on it directly.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before the switch. The per-layout
      // IllegalArgumentException messages below therefore only describe a tag that exists but does
      // not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 92 cases has the same shape: compare the tag with one literal of the form
      // layout/<resource name>_0, return a new binding on a match, otherwise throw. No case falls
      // through into the next, and there is no default, so a number outside 1 to 92 leaves the
      // switch and reaches the final return null.
      switch(localizedLayoutId) {
        // Trace: for R.layout.activity_dashboard the lookup gives 1 and this case runs. A root
        // view whose tag is the string layout/activity_dashboard_0 then yields a new
        // ActivityDashboardBindingImpl built from component and view.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // The literal sits on the left of equals, so a tag of any non-String type simply
          // compares unequal and reaches the throw. No ClassCastException is raised.
          if ("layout/activity_dashboard_0".equals(tag)) {
            // Each call constructs a fresh binding, and this class caches nothing, so two calls
            // for the same view produce two distinct binding objects.
            return new ActivityDashboardBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout
          // shows that layout's tag in the error. For example, it shows layout/activity_login_0
          // when the activity_dashboard binding was requested.
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // The comparison is exact: a tag such as layout/activity_login_1 does not equal the
        // literal and is rejected. This case accepts only the one spelling that
        // InnerLayoutIdLookup also lists for activity_login.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHOTP: {
          if ("layout/activity_login_with_otp_0".equals(tag)) {
            return new ActivityLoginWithOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMP4VIDEO: {
          if ("layout/activity_mp4_video_0".equals(tag)) {
            return new ActivityMp4VideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mp4_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGE: {
          if ("layout/activity_package_0".equals(tag)) {
            return new ActivityPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            return new ActivityPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCEREPORT: {
          if ("layout/activity_performance_report_0".equals(tag)) {
            return new ActivityPerformanceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRESS: {
          if ("layout/activity_progress_0".equals(tag)) {
            return new ActivityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            return new ActivityQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLUTIONS: {
          if ("layout/activity_solutions_0".equals(tag)) {
            return new ActivitySolutionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solutions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYMATERIAL: {
          if ("layout/activity_study_material_0".equals(tag)) {
            return new ActivityStudyMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTWEB: {
          if ("layout/activity_test_web_0".equals(tag)) {
            return new ActivityTestWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICVIDEOPDF: {
          if ("layout/activity_topic_video_pdf_0".equals(tag)) {
            return new ActivityTopicVideoPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_video_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        // The binding class name follows the resource name word by word, so coaching_fragment
        // gives CoachingFragmentBindingImpl even though the name does not start with fragment_.
        // The local number, not the name prefix, decides which case runs.
        case  LAYOUT_COACHINGFRAGMENT: {
          if ("layout/coaching_fragment_0".equals(tag)) {
            return new CoachingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coaching_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONBOTTOMLAYOUT: {
          if ("layout/coupon_bottom_layout_0".equals(tag)) {
            return new CouponBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPACKAGELAYOUT: {
          if ("layout/course_package_layout_0".equals(tag)) {
            return new CoursePackageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_package_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCURACY: {
          if ("layout/fragment_accuracy_0".equals(tag)) {
            return new FragmentAccuracyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accuracy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTEMPT: {
          if ("layout/fragment_attempt_0".equals(tag)) {
            return new FragmentAttemptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attempt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORRECT: {
          if ("layout/fragment_correct_0".equals(tag)) {
            return new FragmentCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWER: {
          if ("layout/fragment_follower_0".equals(tag)) {
            return new FragmentFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        // Mismatch trace: suppose the view inflated for fragment_main carries the tag
        // layout/fragment_more_0. The layout id still selects this case, the equals test fails,
        // and the thrown message reads The tag for fragment_main is invalid. Received:
        // layout/fragment_more_0.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELIVETEST: {
          if ("layout/fragment_package_live_test_0".equals(tag)) {
            return new FragmentPackageLiveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_live_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEPDF: {
          if ("layout/fragment_package_pdf_0".equals(tag)) {
            return new FragmentPackagePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEVIDEOTEST: {
          if ("layout/fragment_package_video_test_0".equals(tag)) {
            return new FragmentPackageVideoTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_video_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSOLUTION: {
          if ("layout/fragment_question_solution_0".equals(tag)) {
            return new FragmentQuestionSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORE: {
          if ("layout/fragment_score_0".equals(tag)) {
            return new FragmentScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYMATERIALTAB: {
          if ("layout/fragment_study_material_tab_0".equals(tag)) {
            return new FragmentStudyMaterialTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_material_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTOVERVIEW: {
          if ("layout/fragment_subject_overview_0".equals(tag)) {
            return new FragmentSubjectOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIME: {
          if ("layout/fragment_time_0".equals(tag)) {
            return new FragmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBQUESTIONSOLUTION: {
          if ("layout/fragment_web_question_solution_0".equals(tag)) {
            return new FragmentWebQuestionSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_question_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSETESTDETAILS: {
          if ("layout/item_course_test_details_0".equals(tag)) {
            return new ItemCourseTestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_test_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEED: {
          if ("layout/item_feed_0".equals(tag)) {
            return new ItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREESTUDYMATERIAL: {
          if ("layout/item_free_study_material_0".equals(tag)) {
            return new ItemFreeStudyMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_study_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERSUBJECTDETAILS: {
          if ("layout/item_header_subject_details_0".equals(tag)) {
            return new ItemHeaderSubjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_subject_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leader_board_0".equals(tag)) {
            return new ItemLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARY: {
          if ("layout/item_library_0".equals(tag)) {
            return new ItemLibraryBindingImpl(component, view);
          }
          // item_library and fragment_library are distinct layouts with local numbers 55 and 35.
          // Each has its own case and tag, and only the item_ or fragment_ part of the name
          // separates them.
          throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTQANS: {
          if ("layout/item_mtq_ans_0".equals(tag)) {
            return new ItemMtqAnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mtq_ans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTQOPTION: {
          if ("layout/item_mtq_option_0".equals(tag)) {
            return new ItemMtqOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mtq_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGES: {
          if ("layout/item_packages_0".equals(tag)) {
            return new ItemPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEDPACKAGES: {
          if ("layout/item_purchased_packages_0".equals(tag)) {
            return new ItemPurchasedPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchased_packages is invalid. Received: " + tag);
        }
        // The accepted tag keeps the underscores between the letters,
        // layout/item_question_d_t_q_0. A tag spelled layout/item_question_dtq_0 would not match
        // and would be rejected.
        case  LAYOUT_ITEMQUESTIONDTQ: {
          if ("layout/item_question_d_t_q_0".equals(tag)) {
            return new ItemQuestionDTQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_d_t_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONMAQ: {
          if ("layout/item_question_m_a_q_0".equals(tag)) {
            return new ItemQuestionMAQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_m_a_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONMCQ: {
          if ("layout/item_question_m_c_q_0".equals(tag)) {
            return new ItemQuestionMCQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_m_c_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONMTQ: {
          if ("layout/item_question_m_t_q_0".equals(tag)) {
            return new ItemQuestionMTQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_m_t_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONSTATUS: {
          if ("layout/item_question_status_0".equals(tag)) {
            return new ItemQuestionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONSUBJECTIVE: {
          if ("layout/item_question_subjective_0".equals(tag)) {
            return new ItemQuestionSubjectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_subjective is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTRUEFALSE: {
          if ("layout/item_question_true_false_0".equals(tag)) {
            return new ItemQuestionTrueFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONVMAQ: {
          if ("layout/item_question_v_m_a_q_0".equals(tag)) {
            return new ItemQuestionVMAQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_v_m_a_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOURSE: {
          if ("layout/item_select_course_0".equals(tag)) {
            return new ItemSelectCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOLUTION: {
          if ("layout/item_solution_0".equals(tag)) {
            return new ItemSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOLUTIONOPTION: {
          if ("layout/item_solution_option_0".equals(tag)) {
            return new ItemSolutionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solution_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOLUTIONOPTIONMTQ: {
          if ("layout/item_solution_option_mtq_0".equals(tag)) {
            return new ItemSolutionOptionMtqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solution_option_mtq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT: {
          if ("layout/item_subject_0".equals(tag)) {
            return new ItemSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTWISETAB: {
          if ("layout/item_subject_wise_tab_0".equals(tag)) {
            return new ItemSubjectWiseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_wise_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARY: {
          if ("layout/item_summary_0".equals(tag)) {
            return new ItemSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADEDIMAGE: {
          if ("layout/item_uploaded_image_0".equals(tag)) {
            return new ItemUploadedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uploaded_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPDF: {
          if ("layout/item_video_pdf_0".equals(tag)) {
            return new ItemVideoPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_pdf is invalid. Received: " + tag);
        }
        // The binding class keeps the leading layout_ of the resource name as a word, giving
        // LayoutInnerHeaderBindingImpl from layout_inner_header. The tag likewise begins
        // layout/layout_inner_header.
        case  LAYOUT_LAYOUTINNERHEADER: {
          if ("layout/layout_inner_header_0".equals(tag)) {
            return new LayoutInnerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inner_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINNERHEADERPACKAGE: {
          if ("layout/layout_inner_header_package_0".equals(tag)) {
            return new LayoutInnerHeaderPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inner_header_package is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBAR: {
          if ("layout/layout_progress_bar_0".equals(tag)) {
            return new LayoutProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARHEADER: {
          if ("layout/layout_toolbar_header_0".equals(tag)) {
            return new LayoutToolbarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_header is invalid. Received: " + tag);
        }
        // loader_item, loader_item_full_span and loader_item_grid are three separate layouts with
        // three separate tags and binding classes. Because equals needs the whole string to match,
        // a view from one cannot be bound through another's case even though the names share a
        // prefix.
        case  LAYOUT_LOADERITEM: {
          if ("layout/loader_item_0".equals(tag)) {
            return new LoaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERITEMFULLSPAN: {
          if ("layout/loader_item_full_span_0".equals(tag)) {
            return new LoaderItemFullSpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_item_full_span is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERITEMGRID: {
          if ("layout/loader_item_grid_0".equals(tag)) {
            return new LoaderItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEDASHBOARDFRAGMENT: {
          if ("layout/package_dashboard_fragment_0".equals(tag)) {
            return new PackageDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGESUBJECTFRAGMENT: {
          if ("layout/package_subject_fragment_0".equals(tag)) {
            return new PackageSubjectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_subject_fragment is invalid. Received: " + tag);
        }
        // Last case, number 92. With it the switch covers every value the lookup can return other
        // than 0.
        case  LAYOUT_PACKAGETESTFRAGMENT: {
          if ("layout/package_test_fragment_0".equals(tag)) {
            return new PackageTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_test_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case returns or throws. Callers receive
    // null exactly for layout ids this mapper does not list, and must handle it separately from a
    // tag error, which throws.
    return null;
  }

  /**
   * Variant for an array of root views. It checks the array and resolves the layout number the
   * same way as the single-view method, and it requires the first view to carry a tag. Its switch
   * lists no layouts, so it never builds a binding: it either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, so reading views[0] below never
    // goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unlisted layout id again gives 0 and
    // leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and tags after index 0 are never read. A null first
      // element would throw NullPointerException here for a listed layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so whatever local number from 1 to 92 the lookup returns,
      // control leaves the switch and reaches the final return null. The tag is checked for
      // presence but never compared with any string.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here: a null array, an empty array, an unlisted layout,
    // or a listed layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, returning 0 when the tag is
   * null or not one of the 92 known strings. Worked example: layout/item_chat_0 returns
   * R.layout.item_chat, while the bare name item_chat, without the layout/ prefix and _0 suffix,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so it does not cause InnerLayoutIdLookup to
    // be initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. The
    // 92-entry HashMap is therefore built on the first getLayoutId call with a non-null tag, not
    // when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is null for an unknown tag, and testing it before unboxing avoids a
    // NullPointerException. As in the layout-number table, 0 stands for not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property number into its name through InnerBrLookup: 0 gives _all, 1 gives
   * subjectData, and any other number gives null, because SparseArray.get returns null for an
   * absent key. The result is returned unchanged, so callers see that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one other mapper this class lists as a dependency. A new ArrayList and a new
   * base-adapters DataBinderMapperImpl are created on every call. A caller that modifies the
   * returned list therefore does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as the class being declared here; importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized 2 for its two entries. Keys are small consecutive property numbers, and values are
     * their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Number 0 is stored with the name _all and number 1 with subjectData. convertBrIdToString
      // returns these strings as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "subjectData");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Each key here is the exact literal one case
   * compares against, and each value is the resource id that selects that same case through
   * INTERNAL_LAYOUT_ID_LOOKUP. The two must stay in step: if a tag listed here were spelled
   * differently in its case, getLayoutId would report a layout whose views getDataBinder then
   * rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 92, the number of tags put below. After the static block it is only
     * read, by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Example pairing: the string layout/activity_dashboard_0 maps to
      // R.layout.activity_dashboard, whose local number is 1. That case accepts the same string
      // and builds ActivityDashboardBindingImpl, so getLayoutId and getDataBinder agree on this
      // layout.
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_with_otp_0", R.layout.activity_login_with_otp);
      sKeys.put("layout/activity_mp4_video_0", R.layout.activity_mp4_video);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_otp_verification_0", R.layout.activity_otp_verification);
      sKeys.put("layout/activity_package_0", R.layout.activity_package);
      sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_performance_report_0", R.layout.activity_performance_report);
      sKeys.put("layout/activity_progress_0", R.layout.activity_progress);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_solutions_0", R.layout.activity_solutions);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_study_material_0", R.layout.activity_study_material);
      sKeys.put("layout/activity_summary_0", R.layout.activity_summary);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_web_0", R.layout.activity_test_web);
      sKeys.put("layout/activity_topic_video_pdf_0", R.layout.activity_topic_video_pdf);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/coaching_fragment_0", R.layout.coaching_fragment);
      sKeys.put("layout/coupon_bottom_layout_0", R.layout.coupon_bottom_layout);
      sKeys.put("layout/course_package_layout_0", R.layout.course_package_layout);
      sKeys.put("layout/fragment_accuracy_0", R.layout.fragment_accuracy);
      sKeys.put("layout/fragment_attempt_0", R.layout.fragment_attempt);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_correct_0", R.layout.fragment_correct);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_follower_0", R.layout.fragment_follower);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_package_live_test_0", R.layout.fragment_package_live_test);
      sKeys.put("layout/fragment_package_pdf_0", R.layout.fragment_package_pdf);
      sKeys.put("layout/fragment_package_video_test_0", R.layout.fragment_package_video_test);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_question_solution_0", R.layout.fragment_question_solution);
      sKeys.put("layout/fragment_score_0", R.layout.fragment_score);
      sKeys.put("layout/fragment_study_material_tab_0", R.layout.fragment_study_material_tab);
      sKeys.put("layout/fragment_subject_overview_0", R.layout.fragment_subject_overview);
      sKeys.put("layout/fragment_time_0", R.layout.fragment_time);
      sKeys.put("layout/fragment_web_question_solution_0", R.layout.fragment_web_question_solution);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_test_details_0", R.layout.item_course_test_details);
      sKeys.put("layout/item_feed_0", R.layout.item_feed);
      sKeys.put("layout/item_free_study_material_0", R.layout.item_free_study_material);
      sKeys.put("layout/item_header_subject_details_0", R.layout.item_header_subject_details);
      sKeys.put("layout/item_leader_board_0", R.layout.item_leader_board);
      sKeys.put("layout/item_library_0", R.layout.item_library);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_mtq_ans_0", R.layout.item_mtq_ans);
      sKeys.put("layout/item_mtq_option_0", R.layout.item_mtq_option);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_packages_0", R.layout.item_packages);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_purchased_packages_0", R.layout.item_purchased_packages);
      // The key keeps every underscore of the resource name item_question_d_t_q. getLayoutId
      // matches keys exactly, so any other spelling of this layout's tag returns 0.
      sKeys.put("layout/item_question_d_t_q_0", R.layout.item_question_d_t_q);
      sKeys.put("layout/item_question_m_a_q_0", R.layout.item_question_m_a_q);
      sKeys.put("layout/item_question_m_c_q_0", R.layout.item_question_m_c_q);
      sKeys.put("layout/item_question_m_t_q_0", R.layout.item_question_m_t_q);
      sKeys.put("layout/item_question_status_0", R.layout.item_question_status);
      sKeys.put("layout/item_question_subjective_0", R.layout.item_question_subjective);
      sKeys.put("layout/item_question_true_false_0", R.layout.item_question_true_false);
      sKeys.put("layout/item_question_v_m_a_q_0", R.layout.item_question_v_m_a_q);
      sKeys.put("layout/item_select_course_0", R.layout.item_select_course);
      sKeys.put("layout/item_solution_0", R.layout.item_solution);
      sKeys.put("layout/item_solution_option_0", R.layout.item_solution_option);
      sKeys.put("layout/item_solution_option_mtq_0", R.layout.item_solution_option_mtq);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_subject_wise_tab_0", R.layout.item_subject_wise_tab);
      sKeys.put("layout/item_summary_0", R.layout.item_summary);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_uploaded_image_0", R.layout.item_uploaded_image);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_pdf_0", R.layout.item_video_pdf);
      sKeys.put("layout/layout_inner_header_0", R.layout.layout_inner_header);
      sKeys.put("layout/layout_inner_header_package_0", R.layout.layout_inner_header_package);
      sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
      sKeys.put("layout/layout_toolbar_header_0", R.layout.layout_toolbar_header);
      sKeys.put("layout/loader_item_0", R.layout.loader_item);
      sKeys.put("layout/loader_item_full_span_0", R.layout.loader_item_full_span);
      sKeys.put("layout/loader_item_grid_0", R.layout.loader_item_grid);
      sKeys.put("layout/package_dashboard_fragment_0", R.layout.package_dashboard_fragment);
      sKeys.put("layout/package_subject_fragment_0", R.layout.package_subject_fragment);
      // Last of the 92 tags. A duplicate key anywhere in this block would replace the earlier
      // value without error, so each tag string must be unique for getLayoutId to return the right
      // layout.
      sKeys.put("layout/package_test_fragment_0", R.layout.package_test_fragment);
    }
  }
}
