/*
 * Holds typed references to the views of the activity_heart_rate_details layout, so callers can
 * reach them without looking each one up by id. Callers either use inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up every required child by id and only then builds the instance through the private
 * constructor. The instance keeps the root FrameLayout plus one final field per child, all fixed
 * at construction, so it holds no mutable state. If any required child is missing, bind stops at
 * the first absent id in its lookup order and reports that id's resource name through
 * BindingErrors.fail.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
 * Implements ViewBinding by returning the stored FrameLayout from getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityHeartRateDetailsBinding implements ViewBinding {
   /**
    * Root of the inflated layout, private and exposed only through getRoot. bind casts the given
    * view to FrameLayout before storing it, so a root of any other type fails with a
    * ClassCastException.
    */
   @NonNull
   private final FrameLayout rootView;

   /**
    * Each public field below is final and assigned once in the constructor. bind passes them in
    * only after checking each lookup for null, so an instance built by bind never holds a null
    * field, even though the constructor itself checks nothing.
    */
   @NonNull
   public final ConstraintLayout barPercentContainer;

   @NonNull
   public final DateNavigationButton btnDateNavigation;

   @NonNull
   public final ElmetroChartCardButton btnLearnMore;

   @NonNull
   public final ConstraintLayout clBpData;

   @NonNull
   public final TextView highlightsBody;

   @NonNull
   public final MaterialCardView highlightsCard;

   /**
    * A separate id from highlightsCard and a different type (ConstraintLayout rather than
    * MaterialCardView), so the two fields refer to distinct views.
    */
   @NonNull
   public final ConstraintLayout highlightsCard1;

   @NonNull
   public final LinearLayout highlightsHeader;

   @NonNull
   public final ImageView highlightsIcon;

   @NonNull
   public final TextView highlightsTitle;

   @NonNull
   public final ConstraintLayout hrChartBarDetails;

   @NonNull
   public final ConstraintLayout hrChartDetails;

   @NonNull
   public final TextView hrEducationText1;

   @NonNull
   public final TextView hrEducationText2;

   @NonNull
   public final TextView hrEducationText3;

   @NonNull
   public final TextView hrEducationTitle;

   @NonNull
   public final MaterialCardView imageCard;

   @NonNull
   public final ImageView imgHrEducation;

   @NonNull
   public final ImageView ivOpenBook;

   @NonNull
   public final LinearLayout llPeriodNavigation;

   @NonNull
   public final ConstraintLayout percentContainer;

   /**
    * Declared as LockableScrollView rather than a plain ScrollView, so the layout must use that
    * class for this id or the cast in bind throws.
    */
   @NonNull
   public final LockableScrollView scrollView;

   @NonNull
   public final TabLayout tabLayoutDashboard;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final FrameLayout topPeriodNavigation;

   @NonNull
   public final TextView tvBarAverageLabel;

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
   public final TextView tvBarSysLabel;

   @NonNull
   public final TextView tvBarSysValue;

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
    * Like scrollView, typed to a custom class, so the view with this id must be a
    * WrapContentHeightViewPager for bind to succeed.
    */
   @NonNull
   public final WrapContentHeightViewPager viewPagerHR;

   /**
    * Takes the views in the same order as the fields. Many of them share the TextView type, so a
    * swapped argument would still compile but bind the wrong view; the call at the end of bind
    * must keep this exact order.
    */
   private ActivityHeartRateDetailsBinding(@NonNull FrameLayout rootView,
       @NonNull ConstraintLayout barPercentContainer, @NonNull DateNavigationButton btnDateNavigation,
       @NonNull ElmetroChartCardButton btnLearnMore, @NonNull ConstraintLayout clBpData,
       @NonNull TextView highlightsBody, @NonNull MaterialCardView highlightsCard,
       @NonNull ConstraintLayout highlightsCard1, @NonNull LinearLayout highlightsHeader,
       @NonNull ImageView highlightsIcon, @NonNull TextView highlightsTitle,
       @NonNull ConstraintLayout hrChartBarDetails, @NonNull ConstraintLayout hrChartDetails,
       @NonNull TextView hrEducationText1, @NonNull TextView hrEducationText2,
       @NonNull TextView hrEducationText3, @NonNull TextView hrEducationTitle,
       @NonNull MaterialCardView imageCard, @NonNull ImageView imgHrEducation,
       @NonNull ImageView ivOpenBook, @NonNull LinearLayout llPeriodNavigation,
       @NonNull ConstraintLayout percentContainer, @NonNull LockableScrollView scrollView,
       @NonNull TabLayout tabLayoutDashboard, @NonNull Toolbar toolbar,
       @NonNull FrameLayout topPeriodNavigation, @NonNull TextView tvBarAverageLabel,
       @NonNull TextView tvBarBelowTarget, @NonNull TextView tvBarDateTopNavigation,
       @NonNull TextView tvBarDiaLabel, @NonNull TextView tvBarDiaValue,
       @NonNull TextView tvBarPercentNumber, @NonNull TextView tvBarSysLabel,
       @NonNull TextView tvBarSysValue, @NonNull TextView tvBelowTarget,
       @NonNull TextView tvDateTopNavigation, @NonNull TextView tvPercentNumber,
       @NonNull TextView tvSlash, @NonNull TextView tvUnit,
       @NonNull WrapContentHeightViewPager viewPagerHR) {
     // Only stores references; no view is changed, given a listener or detached here.
     this.rootView = rootView;
     this.barPercentContainer = barPercentContainer;
     this.btnDateNavigation = btnDateNavigation;
     this.btnLearnMore = btnLearnMore;
     this.clBpData = clBpData;
     this.highlightsBody = highlightsBody;
     this.highlightsCard = highlightsCard;
     this.highlightsCard1 = highlightsCard1;
     this.highlightsHeader = highlightsHeader;
     this.highlightsIcon = highlightsIcon;
     this.highlightsTitle = highlightsTitle;
     this.hrChartBarDetails = hrChartBarDetails;
     this.hrChartDetails = hrChartDetails;
     this.hrEducationText1 = hrEducationText1;
     this.hrEducationText2 = hrEducationText2;
     this.hrEducationText3 = hrEducationText3;
     this.hrEducationTitle = hrEducationTitle;
     this.imageCard = imageCard;
     this.imgHrEducation = imgHrEducation;
     this.ivOpenBook = ivOpenBook;
     this.llPeriodNavigation = llPeriodNavigation;
     this.percentContainer = percentContainer;
     this.scrollView = scrollView;
     this.tabLayoutDashboard = tabLayoutDashboard;
     this.toolbar = toolbar;
     this.topPeriodNavigation = topPeriodNavigation;
     this.tvBarAverageLabel = tvBarAverageLabel;
     this.tvBarBelowTarget = tvBarBelowTarget;
     this.tvBarDateTopNavigation = tvBarDateTopNavigation;
     this.tvBarDiaLabel = tvBarDiaLabel;
     this.tvBarDiaValue = tvBarDiaValue;
     this.tvBarPercentNumber = tvBarPercentNumber;
     this.tvBarSysLabel = tvBarSysLabel;
     this.tvBarSysValue = tvBarSysValue;
     this.tvBelowTarget = tvBelowTarget;
     this.tvDateTopNavigation = tvDateTopNavigation;
     this.tvPercentNumber = tvPercentNumber;
     this.tvSlash = tvSlash;
     this.tvUnit = tvUnit;
     this.viewPagerHR = viewPagerHR;
   }

   /**
    * Narrows the return type to FrameLayout, so callers can use the root's FrameLayout API without
    * a cast. It is the same view that was passed to bind.
    */
   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
     // Shorthand with no parent. With a null container, LayoutInflater has nothing to build layout
     // parameters from, so the root's layout_ attributes take effect only once it is added to some
     // parent.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflates with attach set to false and adds the view manually below. LayoutInflater
     // returns the parent rather than the inflated view when it attaches, so this keeps root as
     // the layout's own top view, which is what bind needs. A non-null parent still lets
     // LayoutInflater build layout params for the root.
     View root = inflater.inflate(R.layout.activity_heart_rate_details, parent, false);
     // When attachToParent is true, parent must be non-null, because it is dereferenced here.
     if (attachToParent) {
       parent.addView(root);
     }
     // bind runs after any addView, so if a lookup fails, the root has already been added to the
     // parent.
     return bind(root);
   }

   @NonNull
   public static ActivityHeartRateDetailsBinding bind(@NonNull View rootView) {
     // Assigned before each lookup, so on a break it still holds the id that was not found; the
     // error message after the block reads it.
     int id;
     // Labeled block: each failed lookup breaks out to the error path below, and only passing
     // every check reaches the return inside it. Lookups run in field order, so with several views
     // missing only the first is reported. For example, if both tvSlash and tvUnit are absent, the
     // message names tvSlash.
     missingId: {
       id = R.id.barPercentContainer;
       // findChildViewById searches beneath rootView for the id and yields null when it is absent.
       // A view that has the id but is of another class fails the cast with a ClassCastException
       // and never reaches the null check.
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

       // The resource id uses snake_case while the field uses camelCase, so an error for this view
       // shows highlights_body, not highlightsBody.
       id = R.id.highlights_body;
       TextView highlightsBody = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (highlightsBody == null) {
         break missingId;
       }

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

       id = R.id.hrChartBarDetails;
       ConstraintLayout hrChartBarDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (hrChartBarDetails == null) {
         break missingId;
       }

       id = R.id.hrChartDetails;
       ConstraintLayout hrChartDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (hrChartDetails == null) {
         break missingId;
       }

       id = R.id.hr_education_text1;
       TextView hrEducationText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (hrEducationText1 == null) {
         break missingId;
       }

       id = R.id.hr_education_text2;
       TextView hrEducationText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (hrEducationText2 == null) {
         break missingId;
       }

       id = R.id.hr_education_text3;
       TextView hrEducationText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (hrEducationText3 == null) {
         break missingId;
       }

       id = R.id.hr_education_title;
       TextView hrEducationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (hrEducationTitle == null) {
         break missingId;
       }

       id = R.id.image_card;
       MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
       if (imageCard == null) {
         break missingId;
       }

       id = R.id.img_hr_education;
       ImageView imgHrEducation = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imgHrEducation == null) {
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

       // The cast to LockableScrollView is where a layout declaring an ordinary ScrollView under
       // this id would fail.
       id = R.id.scrollView;
       LockableScrollView scrollView = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
       if (scrollView == null) {
         break missingId;
       }

       id = R.id.tabLayoutDashboard;
       TabLayout tabLayoutDashboard = (TabLayout) ViewBindings.findChildViewById(rootView, id);
       if (tabLayoutDashboard == null) {
         break missingId;
       }

       id = R.id.toolbar;
       Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }

       // topPeriodNavigation is looked up as a FrameLayout, the same type as the root, but it is a
       // separate child view, not the root itself.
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

       // Last of the lookups; reaching past this check means every required view was found.
       id = R.id.viewPagerHR;
       WrapContentHeightViewPager viewPagerHR = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
       if (viewPagerHR == null) {
         break missingId;
       }

       // Arguments mirror the constructor parameters exactly. rootView is cast here, so a root
       // that is not a FrameLayout throws only after all child lookups have succeeded.
       return new ActivityHeartRateDetailsBinding((FrameLayout) rootView, barPercentContainer,
           btnDateNavigation, btnLearnMore, clBpData, highlightsBody, highlightsCard,
           highlightsCard1, highlightsHeader, highlightsIcon, highlightsTitle, hrChartBarDetails,
           hrChartDetails, hrEducationText1, hrEducationText2, hrEducationText3, hrEducationTitle,
           imageCard, imgHrEducation, ivOpenBook, llPeriodNavigation, percentContainer, scrollView,
           tabLayoutDashboard, toolbar, topPeriodNavigation, tvBarAverageLabel, tvBarBelowTarget,
           tvBarDateTopNavigation, tvBarDiaLabel, tvBarDiaValue, tvBarPercentNumber, tvBarSysLabel,
           tvBarSysValue, tvBelowTarget, tvDateTopNavigation, tvPercentNumber, tvSlash, tvUnit,
           viewPagerHR);
     }
     // getResourceName turns the numeric id into its package:type/entry name, so a missing tvUnit
     // is reported with a name ending in id/tvUnit rather than a bare integer.
     BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
     // Reached only if BindingErrors.fail returns normally, in which case bind, and through it
     // both inflate overloads, return null.
     return null;
  }
}
