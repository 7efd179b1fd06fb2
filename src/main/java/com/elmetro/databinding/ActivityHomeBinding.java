/*
 * Binds the home screen layout from R.layout.activity_home. inflate creates the tree, and bind
 * looks up the bottom navigation, the walkthrough containers and the view pager by id. It then
 * wraps four walkthrough includes in their own bindings. The layout root doubles as the container
 * field, so no lookup is made for it. As in ActivityHelpBinding, the first missing id stops bind
 * and is reported by resource name through BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SwipeLockableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Not a separate child: bind assigns the root itself here, so container and getRoot() refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlWalkThrough;

  @NonNull
  public final RelativeLayout rlWalkThroughClose;

  /**
   * Typed as SwipeLockableViewPager, so a view of any other class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final SwipeLockableViewPager viewPager;

  /**
   * Four nested bindings follow, one per included walkthrough layout; each is created by that
   * layout's own bind once its root view is found.
   */
  @NonNull
  public final WalkThroughColorGuidelineBinding walkThroughColorGuideline;

  @NonNull
  public final WalkThroughFingerNavigationBinding walkThroughFingerNavigation;

  @NonNull
  public final WalkThroughSwipeNavigationBinding walkThroughSwipeNavigation;

  @NonNull
  public final WalkThroughSyncBinding walkThroughSync;

  /**
   * Private; only bind creates instances, passing container and rootView as the same object.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout container,
      @NonNull RelativeLayout rlWalkThrough, @NonNull RelativeLayout rlWalkThroughClose,
      @NonNull SwipeLockableViewPager viewPager,
      @NonNull WalkThroughColorGuidelineBinding walkThroughColorGuideline,
      @NonNull WalkThroughFingerNavigationBinding walkThroughFingerNavigation,
      @NonNull WalkThroughSwipeNavigationBinding walkThroughSwipeNavigation,
      @NonNull WalkThroughSyncBinding walkThroughSync) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.rlWalkThrough = rlWalkThrough;
    this.rlWalkThroughClose = rlWalkThroughClose;
    this.viewPager = viewPager;
    this.walkThroughColorGuideline = walkThroughColorGuideline;
    this.walkThroughFingerNavigation = walkThroughFingerNavigation;
    this.walkThroughSwipeNavigation = walkThroughSwipeNavigation;
    this.walkThroughSync = walkThroughSync;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path after the block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast and used as container, so a root of
      // another type throws ClassCastException before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rlWalkThrough;
      RelativeLayout rlWalkThrough = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWalkThrough == null) {
        break missingId;
      }

      id = R.id.rlWalkThroughClose;
      RelativeLayout rlWalkThroughClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWalkThroughClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SwipeLockableViewPager viewPager = (SwipeLockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Looked up as a plain View, then handed to WalkThroughColorGuidelineBinding.bind, which
      // takes care of the include's inner views.
      id = R.id.walk_through_color_guideline;
      View walkThroughColorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughColorGuideline == null) {
        break missingId;
      }
      WalkThroughColorGuidelineBinding binding_walkThroughColorGuideline = WalkThroughColorGuidelineBinding.bind(walkThroughColorGuideline);

      id = R.id.walk_through_finger_navigation;
      View walkThroughFingerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughFingerNavigation == null) {
        break missingId;
      }
      WalkThroughFingerNavigationBinding binding_walkThroughFingerNavigation = WalkThroughFingerNavigationBinding.bind(walkThroughFingerNavigation);

      id = R.id.walk_through_swipe_navigation;
      View walkThroughSwipeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughSwipeNavigation == null) {
        break missingId;
      }
      WalkThroughSwipeNavigationBinding binding_walkThroughSwipeNavigation = WalkThroughSwipeNavigationBinding.bind(walkThroughSwipeNavigation);

      id = R.id.walk_through_sync;
      View walkThroughSync = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughSync == null) {
        break missingId;
      }
      WalkThroughSyncBinding binding_walkThroughSync = WalkThroughSyncBinding.bind(walkThroughSync);

      // rootView is cast a second time here; it is the same object already stored as container.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigation, container,
          rlWalkThrough, rlWalkThroughClose, viewPager, binding_walkThroughColorGuideline,
          binding_walkThroughFingerNavigation, binding_walkThroughSwipeNavigation,
          binding_walkThroughSync);
    }
    // Example: if walk_through_sync is absent, id is still R.id.walk_through_sync, so the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally, giving the caller null.
    return null;
  }
}
