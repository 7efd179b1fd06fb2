/*
 * Binds the activity_sleep_details layout to typed fields. inflate creates the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves 42
 * child views by id, one after another in field declaration order, and only when every one is
 * found does it call the private constructor, which stores them in final fields beside the
 * FrameLayout root. Most lookups are cast to a concrete widget type. Five are kept as plain View,
 * so any widget type carrying those ids is accepted. A failed lookup stops the chain and reports
 * the missing id's resource name through BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.WrapContentHeightViewPager;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivitySleepDetailsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to FrameLayout, so the layout's top element must
   * be a FrameLayout or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * DateNavigationButton is a custom component. The cast in bind requires the layout to use that
   * exact class, or a subclass of it, for btnDateNavigation.
   */
  @NonNull
  public final DateNavigationButton btnDateNavigation;

  /**
   * Declared as plain View, so bind accepts whatever widget carries this id without a cast.
   * Callers get only View methods unless they cast themselves.
   */
  @NonNull
  public final View btnLearnMore;

  @NonNull
  public final ImageButton btnSleepEdit;

  /**
   * Also plain View with no cast in bind. The same holds for tvBarAverageLabel, tvBarDiaValue and
   * tvBarSysValue.
   */
  @NonNull
  public final View clBpData;

  /**
   * Bound from R.id.detailed_sleep_tips1. The field name is the camelCase form of that snake_case
   * id, and the same pattern applies to the other underscore ids.
   */
  @NonNull
  public final TextView detailedSleepTips1;

  @NonNull
  public final TextView detailedSleepTips2;

  @NonNull
  public final TextView detailedSleepTips3;

  @NonNull
  public final TextView highlightsBody;

  /**
   * highlightsCard and highlightsCard1 are separate ids bound to different types: a
   * MaterialCardView here and a ConstraintLayout below.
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
  public final ImageButton imgBarEdit;

  @NonNull
  public final ImageView imgSleepEducation;

  @NonNull
  public final ImageView ivOpenBook;

  @NonNull
  public final LinearLayout llPeriodNavigation;

  @NonNull
  public final ConstraintLayout percentContainer;

  /**
   * Cast to the custom LockableScrollView in bind. A plain ScrollView with this id would throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final ConstraintLayout sleepChartBarDetails;

  @NonNull
  public final ConstraintLayout sleepChartDetails;

  @NonNull
  public final TextView sleepDetailsTips;

  @NonNull
  public final TextView sleepEducationText1;

  @NonNull
  public final TextView sleepEducationText2;

  @NonNull
  public final TextView sleepEducationText3;

  @NonNull
  public final TextView sleepEducationTitle;

  @NonNull
  public final TabLayout tabLayoutDashboard;

  /**
   * This is the androidx Toolbar. A framework android.widget.Toolbar with this id fails the cast
   * in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the root, this FrameLayout is a child found by id, so it is checked for null like every
   * other field.
   */
  @NonNull
  public final FrameLayout topPeriodNavigation;

  @NonNull
  public final View tvBarAverageLabel;

  @NonNull
  public final TextView tvBarDateTopNavigation;

  @NonNull
  public final View tvBarDiaValue;

  @NonNull
  public final TextView tvBarPercentNumber;

  @NonNull
  public final View tvBarSysValue;

  @NonNull
  public final TextView tvBarTimeAsleepLabel;

  @NonNull
  public final TextView tvDateTopNavigation;

  @NonNull
  public final TextView tvDayTotalDuration;

  @NonNull
  public final TextView tvPercentNumber;

  @NonNull
  public final TextView tvTimeAsleepLabel;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WrapContentHeightViewPager viewPagerSleep;

  /**
   * Private, so only bind builds instances. It receives views already checked for null and stores
   * each unchanged in the field of the same name, in declaration order.
   */
  private ActivitySleepDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull DateNavigationButton btnDateNavigation, @NonNull View btnLearnMore,
      @NonNull ImageButton btnSleepEdit, @NonNull View clBpData,
      @NonNull TextView detailedSleepTips1, @NonNull TextView detailedSleepTips2,
      @NonNull TextView detailedSleepTips3, @NonNull TextView highlightsBody,
      @NonNull MaterialCardView highlightsCard, @NonNull ConstraintLayout highlightsCard1,
      @NonNull LinearLayout highlightsHeader, @NonNull ImageView highlightsIcon,
      @NonNull TextView highlightsTitle, @NonNull MaterialCardView imageCard,
      @NonNull ImageButton imgBarEdit, @NonNull ImageView imgSleepEducation,
      @NonNull ImageView ivOpenBook, @NonNull LinearLayout llPeriodNavigation,
      @NonNull ConstraintLayout percentContainer, @NonNull LockableScrollView scrollView,
      @NonNull ConstraintLayout sleepChartBarDetails, @NonNull ConstraintLayout sleepChartDetails,
      @NonNull TextView sleepDetailsTips, @NonNull TextView sleepEducationText1,
      @NonNull TextView sleepEducationText2, @NonNull TextView sleepEducationText3,
      @NonNull TextView sleepEducationTitle, @NonNull TabLayout tabLayoutDashboard,
      @NonNull Toolbar toolbar, @NonNull FrameLayout topPeriodNavigation,
      @NonNull View tvBarAverageLabel, @NonNull TextView tvBarDateTopNavigation,
      @NonNull View tvBarDiaValue, @NonNull TextView tvBarPercentNumber,
      @NonNull View tvBarSysValue, @NonNull TextView tvBarTimeAsleepLabel,
      @NonNull TextView tvDateTopNavigation, @NonNull TextView tvDayTotalDuration,
      @NonNull TextView tvPercentNumber, @NonNull TextView tvTimeAsleepLabel,
      @NonNull TextView tvUnit, @NonNull WrapContentHeightViewPager viewPagerSleep) {
    this.rootView = rootView;
    this.btnDateNavigation = btnDateNavigation;
    this.btnLearnMore = btnLearnMore;
    this.btnSleepEdit = btnSleepEdit;
    this.clBpData = clBpData;
    this.detailedSleepTips1 = detailedSleepTips1;
    this.detailedSleepTips2 = detailedSleepTips2;
    this.detailedSleepTips3 = detailedSleepTips3;
    this.highlightsBody = highlightsBody;
    this.highlightsCard = highlightsCard;
    this.highlightsCard1 = highlightsCard1;
    this.highlightsHeader = highlightsHeader;
    this.highlightsIcon = highlightsIcon;
    this.highlightsTitle = highlightsTitle;
    this.imageCard = imageCard;
    this.imgBarEdit = imgBarEdit;
    this.imgSleepEducation = imgSleepEducation;
    this.ivOpenBook = ivOpenBook;
    this.llPeriodNavigation = llPeriodNavigation;
    this.percentContainer = percentContainer;
    this.scrollView = scrollView;
    this.sleepChartBarDetails = sleepChartBarDetails;
    this.sleepChartDetails = sleepChartDetails;
    this.sleepDetailsTips = sleepDetailsTips;
    this.sleepEducationText1 = sleepEducationText1;
    this.sleepEducationText2 = sleepEducationText2;
    this.sleepEducationText3 = sleepEducationText3;
    this.sleepEducationTitle = sleepEducationTitle;
    this.tabLayoutDashboard = tabLayoutDashboard;
    this.toolbar = toolbar;
    this.topPeriodNavigation = topPeriodNavigation;
    this.tvBarAverageLabel = tvBarAverageLabel;
    this.tvBarDateTopNavigation = tvBarDateTopNavigation;
    this.tvBarDiaValue = tvBarDiaValue;
    this.tvBarPercentNumber = tvBarPercentNumber;
    this.tvBarSysValue = tvBarSysValue;
    this.tvBarTimeAsleepLabel = tvBarTimeAsleepLabel;
    this.tvDateTopNavigation = tvDateTopNavigation;
    this.tvDayTotalDuration = tvDayTotalDuration;
    this.tvPercentNumber = tvPercentNumber;
    this.tvTimeAsleepLabel = tvTimeAsleepLabel;
    this.tvUnit = tvUnit;
    this.viewPagerSleep = viewPagerSleep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that form returns the parent rather than the
    // inflated root. parent only supplies layout params for the root's XML attributes.
    View root = inflater.inflate(R.layout.activity_sleep_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labeled block, skipping the constructor call, so
    // control reaches the error path with id holding the failing lookup's id. Example: if
    // highlights_title is absent, the twelve lookups from btnDateNavigation through highlightsIcon
    // succeed, id becomes R.id.highlights_title, and none of the lookups after it run. Only the
    // first missing view is ever reported, even when several are absent.
    missingId: {
      id = R.id.btnDateNavigation;
      DateNavigationButton btnDateNavigation = (DateNavigationButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateNavigation == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      // No cast here. Any view type with this id is accepted, and only a null result fails the
      // binding.
      View btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnSleepEdit;
      ImageButton btnSleepEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSleepEdit == null) {
        break missingId;
      }

      id = R.id.clBpData;
      // Uncast like btnLearnMore, so a change of widget type for clBpData in the layout still
      // binds.
      View clBpData = ViewBindings.findChildViewById(rootView, id);
      if (clBpData == null) {
        break missingId;
      }

      // The lookup uses the snake_case id as declared in the layout. The error message reports
      // that resource name, not the field name.
      id = R.id.detailed_sleep_tips1;
      TextView detailedSleepTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedSleepTips1 == null) {
        break missingId;
      }

      id = R.id.detailed_sleep_tips2;
      TextView detailedSleepTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedSleepTips2 == null) {
        break missingId;
      }

      id = R.id.detailed_sleep_tips3;
      TextView detailedSleepTips3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailedSleepTips3 == null) {
        break missingId;
      }

      id = R.id.highlights_body;
      TextView highlightsBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsBody == null) {
        break missingId;
      }

      id = R.id.highlightsCard;
      // A view with this id but another type throws ClassCastException here instead of reaching
      // the missing-id path. Swapping the two highlights card ids in the layout would trigger
      // exactly that.
      MaterialCardView highlightsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsCard == null) {
        break missingId;
      }

      id = R.id.highlightsCard1;
      // Separate id from highlightsCard, cast to ConstraintLayout, so the two fields refer to
      // different views.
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

      id = R.id.image_card;
      MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imgBarEdit;
      ImageButton imgBarEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBarEdit == null) {
        break missingId;
      }

      id = R.id.img_sleep_education;
      ImageView imgSleepEducation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSleepEducation == null) {
        break missingId;
      }

      id = R.id.ivOpenBook;
      ImageView ivOpenBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBook == null) {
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

      id = R.id.scrollView;
      // The cast requires the custom LockableScrollView class for this id.
      LockableScrollView scrollView = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sleepChartBarDetails;
      ConstraintLayout sleepChartBarDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sleepChartBarDetails == null) {
        break missingId;
      }

      id = R.id.sleepChartDetails;
      ConstraintLayout sleepChartDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sleepChartDetails == null) {
        break missingId;
      }

      id = R.id.sleep_details_tips;
      TextView sleepDetailsTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailsTips == null) {
        break missingId;
      }

      id = R.id.sleep_education_text1;
      TextView sleepEducationText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepEducationText1 == null) {
        break missingId;
      }

      id = R.id.sleep_education_text2;
      TextView sleepEducationText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepEducationText2 == null) {
        break missingId;
      }

      id = R.id.sleep_education_text3;
      TextView sleepEducationText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepEducationText3 == null) {
        break missingId;
      }

      id = R.id.sleep_education_title;
      TextView sleepEducationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepEducationTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutDashboard;
      TabLayout tabLayoutDashboard = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to the androidx Toolbar, so the layout must declare that class for this id.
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
      // Uncast plain View lookup; only absence fails here.
      View tvBarAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarAverageLabel == null) {
        break missingId;
      }

      id = R.id.tvBarDateTopNavigation;
      TextView tvBarDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarDateTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvBarDiaValue;
      // Uncast plain View lookup, like tvBarSysValue below.
      View tvBarDiaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBarDiaValue == null) {
        break missingId;
      }

      id = R.id.tvBarPercentNumber;
      TextView tvBarPercentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarPercentNumber == null) {
        break missingId;
      }

      id = R.id.tvBarSysValue;
      // Uncast plain View lookup; the last of the five kept as View.
      View tvBarSysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSysValue == null) {
        break missingId;
      }

      id = R.id.tvBarTimeAsleepLabel;
      TextView tvBarTimeAsleepLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarTimeAsleepLabel == null) {
        break missingId;
      }

      id = R.id.tvDateTopNavigation;
      TextView tvDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvDayTotalDuration;
      TextView tvDayTotalDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvPercentNumber;
      TextView tvPercentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentNumber == null) {
        break missingId;
      }

      id = R.id.tvTimeAsleepLabel;
      TextView tvTimeAsleepLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsleepLabel == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewPagerSleep;
      // Last lookup. Only after it succeeds does control leave the block through the return below.
      WrapContentHeightViewPager viewPagerSleep = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSleep == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. Arguments follow the constructor's parameter
      // order, and the root is cast to FrameLayout here.
      return new ActivitySleepDetailsBinding((FrameLayout) rootView, btnDateNavigation, btnLearnMore,
          btnSleepEdit, clBpData, detailedSleepTips1, detailedSleepTips2, detailedSleepTips3,
          highlightsBody, highlightsCard, highlightsCard1, highlightsHeader, highlightsIcon,
          highlightsTitle, imageCard, imgBarEdit, imgSleepEducation, ivOpenBook,
          llPeriodNavigation, percentContainer, scrollView, sleepChartBarDetails,
          sleepChartDetails, sleepDetailsTips, sleepEducationText1, sleepEducationText2,
          sleepEducationText3, sleepEducationTitle, tabLayoutDashboard, toolbar,
          topPeriodNavigation, tvBarAverageLabel, tvBarDateTopNavigation, tvBarDiaValue,
          tvBarPercentNumber, tvBarSysValue, tvBarTimeAsleepLabel, tvDateTopNavigation,
          tvDayTotalDuration, tvPercentNumber, tvTimeAsleepLabel, tvUnit, viewPagerSleep);
    }
    // getResourceName returns the full package:type/entry name for the id left by the failing
    // lookup, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
