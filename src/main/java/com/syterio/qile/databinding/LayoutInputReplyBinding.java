/*
 * Binds layout_input_reply into public final fields: a LinearLayout root holding a
 * ContactEditText, two ImageViews, a RelativeLayout, a ViewPager and a TextView. Both inflate
 * overloads inflate the layout, attach it to a parent if asked and hand the root to bind. bind
 * resolves the children in a fixed order and constructs the binding only when all are present.
 * getRoot returns the same root that was passed to bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.chat.ContactEditText;

public final class LayoutInputReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactEditText editText;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final RelativeLayout emotionLayout;

  @NonNull
  public final ImageView imgKeywordClose;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView voiceText;

  private LayoutInputReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ContactEditText editText, @NonNull ImageView emotionButton,
      @NonNull RelativeLayout emotionLayout, @NonNull ImageView imgKeywordClose,
      @NonNull ViewPager viewpager, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.editText = editText;
    this.emotionButton = emotionButton;
    this.emotionLayout = emotionLayout;
    this.imgKeywordClose = imgKeywordClose;
    this.viewpager = viewpager;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies parent's layout params without adding the view. addView
    // then attaches it and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six views are required. Only img_keyword_close is resolved through this module's R, and
   * the rest through com.syterio.model.R. The first missing view ends the search.
   */
  @NonNull
  public static LayoutInputReplyBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id left on the lookup that failed.
    missingId: {
      id = com.syterio.model.R.id.edit_text;
      // The generic findViewById infers ContactEditText from the variable, so a view of another
      // type under edit_text throws ClassCastException instead of breaking.
      ContactEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.emotion_button;
      ImageView emotionButton = rootView.findViewById(id);
      if (emotionButton == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.emotion_layout;
      RelativeLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.img_keyword_close;
      ImageView imgKeywordClose = rootView.findViewById(id);
      if (imgKeywordClose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.voice_text;
      TextView voiceText = rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Otherwise ClassCastException is thrown.
      return new LayoutInputReplyBinding((LinearLayout) rootView, editText, emotionButton,
          emotionLayout, imgKeywordClose, viewpager, voiceText);
    }
    // For example, if viewpager is absent, edit_text through img_keyword_close are found and id
    // stays at com.syterio.model.R.id.viewpager. voice_text is then never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
