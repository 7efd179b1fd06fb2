/*
 * Gives typed access to the views of the steps details layout, whose root is a FrameLayout holding
 * toolbar, tab, pager, chart, highlights and education views. Callers get an instance from
 * inflate, which inflates the layout, optionally adds it to a parent and hands the root to bind,
 * or from bind on a root that already exists. bind looks up the required ids one by one, casts
 * each found view to its field's type and stops at the first one that is absent. Only when all are
 * found does it call the private constructor, which just stores the references.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroChartCardButton;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.WrapContentHeightViewPager;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * views of the one root it was built from.
 */
public final class ActivityStepsDetailsBinding {
  /**
   * Exposed through getRootLayout and getRoot. bind fills it by casting the passed root, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout barPercentContainer;

  /**
   * Typed as DateNavigationButton. bind casts the found view to this class, so the layout element
   * under this id must be that class or a subclass.
   */
  @NonNull
  public final DateNavigationButton btnDateNavigation;

  @NonNull
  public final ElmetroChartCardButton btnLearnMore;

  @NonNull
  public final ConstraintLayout clBpData;

  /**
   * The four detailedStepsTips fields come from the snake_case ids detailed_steps_tips1 to
   * detailed_steps_tips4, and bind looks them up in that numeric order.
   */
  @NonNull
  public final TextView detailedStepsTips1;

  @NonNull
  public final TextView detailedStepsTips2;

  @NonNull
  public final TextView detailedStepsTips3;

  @NonNull
  public final TextView detailedStepsTips4;

  @NonNull
  public final TextView highlightsBody;

  /**
   * A different view from highlightsCard1. This one is bound from R.id.highlightsCard as a
   * MaterialCardView, the other from R.id.highlightsCard1 as a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView highlightsCard;

  @NonNull
  public final ConstraintLayout highlightsCard1;

  @NonNull
  public final LinearLayout highlightsHeader;

  @NonNull
  public final ImageView highlightsIcon;

  @NonNull
  public final TextView highlightsTitle;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView imgStepsEducation;

  @NonNull
  public final ImageView ivBarInaccurateAvg;

  @NonNull
  public final ImageView ivOpenBook;

  @NonNull
  public final LinearLayoutCompat llBarAvgContainer;

  @NonNull
  public final LinearLayout llPeriodNavigation;

  @NonNull
  public final ConstraintLayout percentContainer;

  /**
   * Bound as LockableScrollView, so a plain ScrollView element under this id fails the cast in
   * bind.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final ConstraintLayout stepsChartBarDetails;

  @NonNull
  public final ConstraintLayout stepsChartDetails;

  @NonNull
  public final TextView stepsDetailsTips;

  @NonNull
  public final TextView stepsEducationText1;

  @NonNull
  public final TextView stepsEducationText2;

  @NonNull
  public final TextView stepsEducationTitle;

  /**
   * TabLayout here, and MaterialCardView in highlightsCard and imageCard, come from the Material
   * components library, so the layout must use those classes for these ids.
   */
  @NonNull
  public final TabLayout tabLayoutDashboard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topPeriodNavigation;

  /**
   * The fields starting with tvBar each come from an id of the same spelling. They are checked one
   * after another in bind, between topPeriodNavigation and tvBelowTarget.
   */
  @NonNull
  public final TextView tvBarAverageLabel;

  @NonNull
  public final TextView tvBarAvgOfMeasurementsTopNavigation;

  @NonNull
  public final TextView tvBarBelowTarget;

  @NonNull
  public final TextView tvBarDateTopNavigation;

  @NonNull
  public final TextView tvBarDiaLabel;

  @NonNull
  public final TextView tvBarDiaValue;

  @NonNull
  public final TextView tvBarPercentNumber;

  @NonNull
  public final TextView tvBarPercentSign;

  @NonNull
  public final TextView tvBarSysLabel;

  @NonNull
  public final TextView tvBarSysValue;

  /**
   * Separate from tvBarBelowTarget. Each has its own id, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvBelowTarget;

  @NonNull
  public final TextView tvDateTopNavigation;

  @NonNull
  public final TextView tvPercentNumber;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvUnit;

  /**
   * The last id bind checks, so its absence is reported only when every other required view was
   * found.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPagerSteps;

  /**
   * Private, so bind is its only caller, and bind calls it only after every lookup returned a
   * view; no field of a built binding is null. It copies the references and adds no listeners or
   * other state.
   */
  private ActivityStepsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout barPercentContainer,
      @NonNull DateNavigationButton btnDateNavigation, @NonNull ElmetroChartCardButton btnLearnMore,
      @NonNull ConstraintLayout clBpData, @NonNull TextView detailedStepsTips1,
      @NonNull TextView detailedStepsTips2, @NonNull TextView detailedStepsTips3,
      @NonNull TextView detailedStepsTips4, @NonNull TextView highlightsBody,
      @NonNull MaterialCardView highlightsCard, @NonNull ConstraintLayout highlightsCard1,
      @NonNull LinearLayout highlightsHeader, @NonNull ImageView highlightsIcon,
      @NonNull TextView highlightsTitle, @NonNull MaterialCardView imageCard,
      @NonNull ImageView imgStepsEducation, @NonNull ImageView ivBarInaccurateAvg,
      @NonNull ImageView ivOpenBook, @NonNull LinearLayoutCompat llBarAvgContainer,
      @NonNull LinearLayout llPeriodNavigation, @NonNull ConstraintLayout percentContainer,
      @NonNull LockableScrollView scrollView, @NonNull ConstraintLayout stepsChartBarDetails,
      @NonNull ConstraintLayout stepsChartDetails, @NonNull TextView stepsDetailsTips,
      @NonNull TextView stepsEducationText1, @NonNull TextView stepsEducationText2,
      @NonNull TextView stepsEducationTitle, @NonNull TabLayout tabLayoutDashboard,
      @NonNull Toolbar toolbar, @NonNull FrameLayout topPeriodNavigation,
      @NonNull TextView tvBarAverageLabel, @NonNull TextView tvBarAvgOfMeasurementsTopNavigation,
      @NonNull TextView tvBarBelowTarget, @NonNull TextView tvBarDateTopNavigation,
      @NonNull TextView tvBarDiaLabel, @NonNull TextView tvBarDiaValue,
      @NonNull TextView tvBarPercentNumber, @NonNull TextView tvBarPercentSign,
      @NonNull TextView tvBarSysLabel, @NonNull TextView tvBarSysValue,
      @NonNull TextView tvBelowTarget, @NonNull TextView tvDateTopNavigation,
      @NonNull TextView tvPercentNumber, @NonNull TextView tvSlash, @NonNull TextView tvUnit,
      @NonNull WrapContentHeightViewPager viewPagerSteps) {
    this.rootView = rootView;
    this.barPercentContainer = barPercentContainer;
    this.btnDateNavigation = btnDateNavigation;
    this.btnLearnMore = btnLearnMore;
    this.clBpData = clBpData;
    this.detailedStepsTips1 = detailedStepsTips1;
    this.detailedStepsTips2 = detailedStepsTips2;
    this.detailedStepsTips3 = detailedStepsTips3;
    this.detailedStepsTips4 = detailedStepsTips4;
    this.highlightsBody = highlightsBody;
    this.highlightsCard = highlightsCard;
    this.highlightsCard1 = highlightsCard1;
    this.highlightsHeader = highlightsHeader;
    this.highlightsIcon = highlightsIcon;
    this.highlightsTitle = highlightsTitle;
    this.imageCard = imageCard;
    this.imgStepsEducation = imgStepsEducation;
    this.ivBarInaccurateAvg = ivBarInaccurateAvg;
    this.ivOpenBook = ivOpenBook;
    this.llBarAvgContainer = llBarAvgContainer;
    this.llPeriodNavigation = llPeriodNavigation;
    this.percentContainer = percentContainer;
    this.scrollView = scrollView;
    this.stepsChartBarDetails = stepsChartBarDetails;
    this.stepsChartDetails = stepsChartDetails;
    this.stepsDetailsTips = stepsDetailsTips;
    this.stepsEducationText1 = stepsEducationText1;
    this.stepsEducationText2 = stepsEducationText2;
    this.stepsEducationTitle = stepsEducationTitle;
    this.tabLayoutDashboard = tabLayoutDashboard;
    this.toolbar = toolbar;
    this.topPeriodNavigation = topPeriodNavigation;
    this.tvBarAverageLabel = tvBarAverageLabel;
    this.tvBarAvgOfMeasurementsTopNavigation = tvBarAvgOfMeasurementsTopNavigation;
    this.tvBarBelowTarget = tvBarBelowTarget;
    this.tvBarDateTopNavigation = tvBarDateTopNavigation;
    this.tvBarDiaLabel = tvBarDiaLabel;
    this.tvBarDiaValue = tvBarDiaValue;
    this.tvBarPercentNumber = tvBarPercentNumber;
    this.tvBarPercentSign = tvBarPercentSign;
    this.tvBarSysLabel = tvBarSysLabel;
    this.tvBarSysValue = tvBarSysValue;
    this.tvBelowTarget = tvBelowTarget;
    this.tvDateTopNavigation = tvDateTopNavigation;
    this.tvPercentNumber = tvPercentNumber;
    this.tvSlash = tvSlash;
    this.tvUnit = tvUnit;
    this.viewPagerSteps = viewPagerSteps;
  }

  /**
   * Returns the same FrameLayout as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false. With no parent, LayoutInflater has no ViewGroup
   * to build layout parameters for the root from the layout's attributes.
   */
  @NonNull
  public static ActivityStepsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so a non-null parent only supplies the layout parameters. Adding
    // the root is done separately below.
    View root = inflater.inflate(R.layout.activity_steps_details, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException. With false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the root is already in the parent by the time its children
    // are checked.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout and which contains every required id with
   * the matching type. Lookups run in alphabetical order of field name, and that order decides
   * which missing id is reported.
   */
  @NonNull
  public static ActivityStepsDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this labeled block with id holding the failed lookup's id and skips the
    // constructor call.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Casting null is allowed, so only a view of the wrong type throws, and it throws before
      // the null check.
      id = R.id.barPercentContainer;
      ConstraintLayout barPercentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (barPercentContainer == null) {
        break missingId;
      }

      id = R.id.btnDateNavigation;
      DateNavigationButton btnDateNavigation = (DateNavigationButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateNavigation == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      ElmetroChartCardButton btnLearnMore = (ElmetroChartCardButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.clBpData;
      ConstraintLayout clBpData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBpData == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase. Renaming either side needs the
      // other changed to match, or the project no longer compiles.
      id = R.id.detailed_steps_tips1;
      TextView detailedStepsTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedStepsTips1 == null) {
        break missingId;
      }

      id = R.id.detailed_steps_tips2;
      TextView detailedStepsTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedStepsTips2 == null) {
        break missingId;
      }

      id = R.id.detailed_steps_tips3;
      TextView detailedStepsTips3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedStepsTips3 == null) {
        break missingId;
      }

      id = R.id.detailed_steps_tips4;
      TextView detailedStepsTips4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedStepsTips4 == null) {
        break missingId;
      }

      id = R.id.highlights_body;
      TextView highlightsBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsBody == null) {
        break missingId;
      }

      // Expected as a MaterialCardView, while highlightsCard1 below is expected as a
      // ConstraintLayout. Swapping the two element types in the layout would throw
      // ClassCastException at one of these casts.
      id = R.id.highlightsCard;
      MaterialCardView highlightsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsCard == null) {
        break missingId;
      }

      id = R.id.highlightsCard1;
      ConstraintLayout highlightsCard1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (highlightsCard1 == null) {
        break missingId;
      }

      id = R.id.highlights_header;
      LinearLayout highlightsHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (highlightsHeader == null) {
        break missingId;
      }

      id = R.id.highlights_icon;
      ImageView highlightsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsIcon == null) {
        break missingId;
      }

      id = R.id.highlights_title;
      TextView highlightsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitle == null) {
        break missingId;
      }

      // imageCard, like highlightsCard, must be a MaterialCardView. It is checked before
      // imgStepsEducation because "imageCard" sorts ahead of "imgStepsEducation".
      id = R.id.image_card;
      MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.img_steps_education;
      ImageView imgStepsEducation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStepsEducation == null) {
        break missingId;
      }

      id = R.id.ivBarInaccurateAvg;
      ImageView ivBarInaccurateAvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarInaccurateAvg == null) {
        break missingId;
      }

      id = R.id.ivOpenBook;
      ImageView ivOpenBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBook == null) {
        break missingId;
      }

      id = R.id.llBarAvgContainer;
      LinearLayoutCompat llBarAvgContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBarAvgContainer == null) {
        break missingId;
      }

      id = R.id.llPeriodNavigation;
      LinearLayout llPeriodNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeriodNavigation == null) {
        break missingId;
      }

      id = R.id.percentContainer;
      ConstraintLayout percentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      // The cast requires the custom LockableScrollView class. A scroll view of another class
      // under R.id.scrollView throws here instead of reaching the null check.
      id = R.id.scrollView;
      LockableScrollView scrollView = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // stepsChartBarDetails and stepsChartDetails are separate ConstraintLayouts with separate
      // ids, and both must exist.
      id = R.id.stepsChartBarDetails;
      ConstraintLayout stepsChartBarDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsChartBarDetails == null) {
        break missingId;
      }

      id = R.id.stepsChartDetails;
      ConstraintLayout stepsChartDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsChartDetails == null) {
        break missingId;
      }

      id = R.id.steps_details_tips;
      TextView stepsDetailsTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsDetailsTips == null) {
        break missingId;
      }

      id = R.id.steps_education_text1;
      TextView stepsEducationText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsEducationText1 == null) {
        break missingId;
      }

      id = R.id.steps_education_text2;
      TextView stepsEducationText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsEducationText2 == null) {
        break missingId;
      }

      id = R.id.steps_education_title;
      TextView stepsEducationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsEducationTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutDashboard;
      TabLayout tabLayoutDashboard = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDashboard == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar
      // element under this id fails the cast, because neither class extends the other.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topPeriodNavigation;
      FrameLayout topPeriodNavigation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPeriodNavigation == null) {
        break missingId;
      }

      id = R.id.tvBarAverageLabel;
      TextView tvBarAverageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarAverageLabel == null) {
        break missingId;
      }

      // The longest field name maps to the id of the same spelling. It sits second among the tvBar
      // lookups because "Avg" sorts after "Average".
      id = R.id.tvBarAvgOfMeasurementsTopNavigation;
      TextView tvBarAvgOfMeasurementsTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarAvgOfMeasurementsTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvBarBelowTarget;
      TextView tvBarBelowTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarBelowTarget == null) {
        break missingId;
      }

      id = R.id.tvBarDateTopNavigation;
      TextView tvBarDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarDateTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvBarDiaLabel;
      TextView tvBarDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvBarDiaValue;
      TextView tvBarDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarDiaValue == null) {
        break missingId;
      }

      id = R.id.tvBarPercentNumber;
      TextView tvBarPercentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarPercentNumber == null) {
        break missingId;
      }

      id = R.id.tvBarPercentSign;
      TextView tvBarPercentSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarPercentSign == null) {
        break missingId;
      }

      id = R.id.tvBarSysLabel;
      TextView tvBarSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarSysLabel == null) {
        break missingId;
      }

      id = R.id.tvBarSysValue;
      TextView tvBarSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarSysValue == null) {
        break missingId;
      }

      // Checked after all tvBar views. A missing tvBelowTarget is reported only if every tvBar
      // view was found.
      id = R.id.tvBelowTarget;
      TextView tvBelowTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTarget == null) {
        break missingId;
      }

      id = R.id.tvDateTopNavigation;
      TextView tvDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvPercentNumber;
      TextView tvPercentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentNumber == null) {
        break missingId;
      }

      id = R.id.tvSlash;
      TextView tvSlash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Worked case: if only tvSlash and viewPagerSteps are missing, the break at tvSlash leaves
      // id as R.id.tvSlash, and viewPagerSteps is never looked up.
      id = R.id.viewPagerSteps;
      WrapContentHeightViewPager viewPagerSteps = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSteps == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast needs a FrameLayout top element.
      // Arguments must follow the constructor's parameter order exactly: many share the type
      // TextView, so a swap would still compile and bind the wrong views.
      return new ActivityStepsDetailsBinding((FrameLayout) rootView, barPercentContainer,
          btnDateNavigation, btnLearnMore, clBpData, detailedStepsTips1, detailedStepsTips2,
          detailedStepsTips3, detailedStepsTips4, highlightsBody, highlightsCard, highlightsCard1,
          highlightsHeader, highlightsIcon, highlightsTitle, imageCard, imgStepsEducation,
          ivBarInaccurateAvg, ivOpenBook, llBarAvgContainer, llPeriodNavigation, percentContainer,
          scrollView, stepsChartBarDetails, stepsChartDetails, stepsDetailsTips,
          stepsEducationText1, stepsEducationText2, stepsEducationTitle, tabLayoutDashboard,
          toolbar, topPeriodNavigation, tvBarAverageLabel, tvBarAvgOfMeasurementsTopNavigation,
          tvBarBelowTarget, tvBarDateTopNavigation, tvBarDiaLabel, tvBarDiaValue,
          tvBarPercentNumber, tvBarPercentSign, tvBarSysLabel, tvBarSysValue, tvBelowTarget,
          tvDateTopNavigation, tvPercentNumber, tvSlash, tvUnit, viewPagerSteps);
    }
    // getResourceName turns the failing id into a name of the form package:type/entry, such as one
    // ending in id/tvSlash, for the message. Views found before the break are dropped with their
    // locals.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
