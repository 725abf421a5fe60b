/*
 * Gives typed access to nine views of the layout_chat_reply layout under a LinearLayout root,
 * among them a ContactEditText, a CustomViewPager and the image buttons around them. inflate
 * builds the tree and passes its root to bind, which resolves each id in a fixed order and builds
 * the binding only if all nine are found. A missing view ends the lookup at once with a
 * NullPointerException naming its resource, so views later in the order are never searched. Fields
 * are final, so one binding always refers to a single tree.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.chat.ContactEditText;
import com.syterio.qile.pages.chat.weidgt.CustomViewPager;

public final class LayoutChatReplyBinding implements ViewBinding {
  /**
   * Its type is fixed by the cast in bind, so the layout's root element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ContactEditText editText;

  public final ImageView emotionAdd;

  public final ImageView emotionButton;

  public final RelativeLayout emotionLayout;

  public final ImageView emotionSend;

  public final ImageView emotionVoice;

  public final RelativeLayout rlEditText;

  public final CustomViewPager viewpager;

  public final TextView voiceText;

  /**
   * Private, so instances come only from bind, after all nine views have been found.
   */
  private LayoutChatReplyBinding(LinearLayout rootView, ContactEditText editText,
                                 ImageView emotionAdd, ImageView emotionButton,
                                 RelativeLayout emotionLayout, ImageView emotionSend,
                                 ImageView emotionVoice, RelativeLayout rlEditText,
                                 CustomViewPager viewpager, TextView voiceText) {
    this.rootView = rootView;
    this.editText = editText;
    this.emotionAdd = emotionAdd;
    this.emotionButton = emotionButton;
    this.emotionLayout = emotionLayout;
    this.emotionSend = emotionSend;
    this.emotionVoice = emotionVoice;
    this.rlEditText = rlEditText;
    this.viewpager = viewpager;
    this.voiceText = voiceText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached.
   */
  public static LayoutChatReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is this layout's root rather
    // than parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_chat_reply, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatReplyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // Every id in this binding comes from com.syterio.model.R.
      id = com.syterio.model.R.id.edit_text;
      // findViewById's result is cast to the assigned type, so if the element with id edit_text is
      // not a ContactEditText, this line throws ClassCastException instead of taking the null
      // path.
      ContactEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.emotion_add;
      ImageView emotionAdd = rootView.findViewById(id);
      if (emotionAdd == null) {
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

      id = com.syterio.model.R.id.emotion_send;
      ImageView emotionSend = rootView.findViewById(id);
      if (emotionSend == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.emotion_voice;
      ImageView emotionVoice = rootView.findViewById(id);
      if (emotionVoice == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_edit_text;
      RelativeLayout rlEditText = rootView.findViewById(id);
      if (rlEditText == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.voice_text;
      TextView voiceText = rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new LayoutChatReplyBinding((LinearLayout) rootView, editText, emotionAdd, emotionButton,
          emotionLayout, emotionSend, emotionVoice, rlEditText, viewpager, voiceText);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
