/*
 * Binds the user detail screen layout, a ConstraintLayout root holding a toolbar, two profile
 * blocks with avatars and text fields, tabs, a pager and a list. inflate builds the tree from
 * R.layout.activity_user_detail and passes the root to bind, which fetches every required view in
 * a fixed order. Only when all are found does it call the private constructor, so every public
 * field is non-null for the life of the instance. A single missing id aborts the whole bind with
 * an exception naming that id, and no partial binding is ever returned.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerviewUserdetail;

  @NonNull
  public final TabLayout tabLayoutUserdetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userDetaiAge;

  @NonNull
  public final TextView userDetaiAutograph;

  @NonNull
  public final TextView userDetaiHeight;

  @NonNull
  public final TextView userDetaiMateAge;

  @NonNull
  public final TextView userDetaiMateAutograph;

  @NonNull
  public final TextView userDetaiMateHeight;

  /**
   * Separate from userDetailMateSex below: the two ids differ by one letter, user_detai_mate_sex
   * against user_detail_mate_sex, and the layout has to define both.
   */
  @NonNull
  public final ImageView userDetaiMateSex;

  @NonNull
  public final TextView userDetaiMateWeight;

  @NonNull
  public final ImageView userDetaiSex;

  @NonNull
  public final TextView userDetaiWeight;

  /**
   * CircleImageView comes from this app's components package, so the avatar view in the XML must
   * be that class, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView userDetailAvatar;

  @NonNull
  public final ConstraintLayout userDetailCl1;

  @NonNull
  public final ConstraintLayout userDetailCl2;

  @NonNull
  public final CircleImageView userDetailMateAvatar;

  @NonNull
  public final TextView userDetailMateName;

  @NonNull
  public final ImageView userDetailMateSex;

  @NonNull
  public final TextView userDetailName;

  /**
   * Typed as plain View, so whatever class the layout uses under view2 is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpagerUserdetail;

  /**
   * Reached only through bind after every lookup has succeeded, which is what makes the non-null
   * annotations on the fields hold.
   */
  private ActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull RecyclerView recyclerviewUserdetail, @NonNull TabLayout tabLayoutUserdetail,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarLeft, @NonNull TextView toolbarRight,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle,
      @NonNull TextView userDetaiAge, @NonNull TextView userDetaiAutograph,
      @NonNull TextView userDetaiHeight, @NonNull TextView userDetaiMateAge,
      @NonNull TextView userDetaiMateAutograph, @NonNull TextView userDetaiMateHeight,
      @NonNull ImageView userDetaiMateSex, @NonNull TextView userDetaiMateWeight,
      @NonNull ImageView userDetaiSex, @NonNull TextView userDetaiWeight,
      @NonNull CircleImageView userDetailAvatar, @NonNull ConstraintLayout userDetailCl1,
      @NonNull ConstraintLayout userDetailCl2, @NonNull CircleImageView userDetailMateAvatar,
      @NonNull TextView userDetailMateName, @NonNull ImageView userDetailMateSex,
      @NonNull TextView userDetailName, @NonNull View view2, @NonNull ViewPager viewpagerUserdetail) {
    this.rootView = rootView;
    // Inside the constructor the bare name refers to the parameter, so this. is needed to reach
    // the field of the same name.
    this.LinearLayout = LinearLayout;
    this.constraintLayout = constraintLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.recyclerviewUserdetail = recyclerviewUserdetail;
    this.tabLayoutUserdetail = tabLayoutUserdetail;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.userDetaiAge = userDetaiAge;
    this.userDetaiAutograph = userDetaiAutograph;
    this.userDetaiHeight = userDetaiHeight;
    this.userDetaiMateAge = userDetaiMateAge;
    this.userDetaiMateAutograph = userDetaiMateAutograph;
    this.userDetaiMateHeight = userDetaiMateHeight;
    this.userDetaiMateSex = userDetaiMateSex;
    this.userDetaiMateWeight = userDetaiMateWeight;
    this.userDetaiSex = userDetaiSex;
    this.userDetaiWeight = userDetaiWeight;
    this.userDetailAvatar = userDetailAvatar;
    this.userDetailCl1 = userDetailCl1;
    this.userDetailCl2 = userDetailCl2;
    this.userDetailMateAvatar = userDetailMateAvatar;
    this.userDetailMateName = userDetailMateName;
    this.userDetailMateSex = userDetailMateSex;
    this.userDetailName = userDetailName;
    this.view2 = view2;
    this.viewpagerUserdetail = viewpagerUserdetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's own layout_width and layout_height are dropped here because the inflater has no
    // parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root manually keeps the parent's
    // layout params on it; attachToParent true with a null parent cannot be served.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Keeps the most recently tried id, which is the failing one after any break, for the error
    // message at the end.
    int id;
    missingId: {
      id = R.id.LinearLayout;
      // findViewById searches rootView and its descendants and is cast to the declared type, so a
      // mismatched view class here throws ClassCastException rather than returning null.
      LinearLayout LinearLayout = rootView.findViewById(id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.recyclerview_userdetail;
      RecyclerView recyclerviewUserdetail = rootView.findViewById(id);
      if (recyclerviewUserdetail == null) {
        break missingId;
      }

      id = R.id.tabLayout_userdetail;
      TabLayout tabLayoutUserdetail = rootView.findViewById(id);
      if (tabLayoutUserdetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      TextView toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = rootView.findViewById(id);
      if (toolbarShare == null) {
        break missingId;
      }

      // Taken from com.syterio.model.R rather than this module's R. The toolbar title id therefore
      // has to stay defined in that module.
      id = com.syterio.model.R.id.toolbar_title;
      // Without a view carrying this id in the tree the lookup returns null and binding stops with
      // that id's name in the message.
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_detai_age;
      TextView userDetaiAge = rootView.findViewById(id);
      if (userDetaiAge == null) {
        break missingId;
      }

      id = R.id.user_detai_autograph;
      TextView userDetaiAutograph = rootView.findViewById(id);
      if (userDetaiAutograph == null) {
        break missingId;
      }

      id = R.id.user_detai_height;
      TextView userDetaiHeight = rootView.findViewById(id);
      if (userDetaiHeight == null) {
        break missingId;
      }

      id = R.id.user_detai_mate_age;
      TextView userDetaiMateAge = rootView.findViewById(id);
      if (userDetaiMateAge == null) {
        break missingId;
      }

      id = R.id.user_detai_mate_autograph;
      TextView userDetaiMateAutograph = rootView.findViewById(id);
      if (userDetaiMateAutograph == null) {
        break missingId;
      }

      id = R.id.user_detai_mate_height;
      TextView userDetaiMateHeight = rootView.findViewById(id);
      if (userDetaiMateHeight == null) {
        break missingId;
      }

      // Looked up separately from user_detail_mate_sex further down; if only one of the two ids is
      // present, the missing one still fails the bind.
      id = R.id.user_detai_mate_sex;
      ImageView userDetaiMateSex = rootView.findViewById(id);
      if (userDetaiMateSex == null) {
        break missingId;
      }

      id = R.id.user_detai_mate_weight;
      TextView userDetaiMateWeight = rootView.findViewById(id);
      if (userDetaiMateWeight == null) {
        break missingId;
      }

      id = R.id.user_detai_sex;
      ImageView userDetaiSex = rootView.findViewById(id);
      if (userDetaiSex == null) {
        break missingId;
      }

      id = R.id.user_detai_weight;
      TextView userDetaiWeight = rootView.findViewById(id);
      if (userDetaiWeight == null) {
        break missingId;
      }

      id = R.id.user_detail_avatar;
      // A missing avatar stops binding here, so none of the views after it in the order are looked
      // up.
      CircleImageView userDetailAvatar = rootView.findViewById(id);
      if (userDetailAvatar == null) {
        break missingId;
      }

      id = R.id.user_detail_cl_1;
      ConstraintLayout userDetailCl1 = rootView.findViewById(id);
      if (userDetailCl1 == null) {
        break missingId;
      }

      id = R.id.user_detail_cl_2;
      ConstraintLayout userDetailCl2 = rootView.findViewById(id);
      if (userDetailCl2 == null) {
        break missingId;
      }

      id = R.id.user_detail_mate_avatar;
      CircleImageView userDetailMateAvatar = rootView.findViewById(id);
      if (userDetailMateAvatar == null) {
        break missingId;
      }

      id = R.id.user_detail_mate_name;
      TextView userDetailMateName = rootView.findViewById(id);
      if (userDetailMateName == null) {
        break missingId;
      }

      id = R.id.user_detail_mate_sex;
      ImageView userDetailMateSex = rootView.findViewById(id);
      if (userDetailMateSex == null) {
        break missingId;
      }

      id = R.id.user_detail_name;
      TextView userDetailName = rootView.findViewById(id);
      if (userDetailName == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast can fail here since View is the base type; only a missing id stops the bind.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager_userdetail;
      // The last lookup: the layout needs every earlier view plus this pager before an instance
      // can be built.
      ViewPager viewpagerUserdetail = rootView.findViewById(id);
      if (viewpagerUserdetail == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind
      // gets a child view instead of the layout root.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView, LinearLayout,
          constraintLayout, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
          recyclerviewUserdetail, tabLayoutUserdetail, toolbar, toolbarLeft, toolbarRight,
          toolbarShare, toolbarTitle, userDetaiAge, userDetaiAutograph, userDetaiHeight,
          userDetaiMateAge, userDetaiMateAutograph, userDetaiMateHeight, userDetaiMateSex,
          userDetaiMateWeight, userDetaiSex, userDetaiWeight, userDetailAvatar, userDetailCl1,
          userDetailCl2, userDetailMateAvatar, userDetailMateName, userDetailMateSex, userDetailName,
          view2, viewpagerUserdetail);
    }
    // getResourceName turns the numeric id back into its package:type/name form; ids from
    // com.syterio.model.R are named the same way once the resources are merged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
