/*
 * Binds the pop_input_reply layout and keeps typed references to its seven child views: a
 * ContactEditText, three ImageViews, a RecyclerView, a RelativeLayout and a TextView. The inflate
 * methods create the tree and hand its root to bind. bind searches for each child in turn and
 * throws on the first id it cannot find, so a returned instance has all seven fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.chat.ContactEditText;

public final class PopInputReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactEditText editText;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final ImageView imgEmoDelete;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView rcEmotion;

  @NonNull
  public final RelativeLayout rlEmo;

  @NonNull
  public final TextView voiceText;

  private PopInputReplyBinding(@NonNull LinearLayout rootView, @NonNull ContactEditText editText,
      @NonNull ImageView emotionButton, @NonNull ImageView imgEmoDelete,
      @NonNull ImageView imgSend, @NonNull RecyclerView rcEmotion, @NonNull RelativeLayout rlEmo,
      @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.editText = editText;
    this.emotionButton = emotionButton;
    this.imgEmoDelete = imgEmoDelete;
    this.imgSend = imgSend;
    this.rcEmotion = rcEmotion;
    this.rlEmo = rlEmo;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back; attaching is done by
    // addView afterwards, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.pop_input_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each search, so on a break it holds the id that was not found. For
    // example, if edit_text and emotion_button are found but img_emo_delete is not, the message
    // names img_emo_delete. edit_text, emotion_button and voice_text are read from the
    // com.syterio.model R class, the rest from this module's R class.
    missingId: {
      id = com.syterio.model.R.id.edit_text;
      // The lookup result is cast to ContactEditText, so a view of another class under this id
      // throws ClassCastException.
      ContactEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.emotion_button;
      ImageView emotionButton = rootView.findViewById(id);
      if (emotionButton == null) {
        break missingId;
      }

      id = R.id.img_emo_delete;
      ImageView imgEmoDelete = rootView.findViewById(id);
      if (imgEmoDelete == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.rc_emotion;
      RecyclerView rcEmotion = rootView.findViewById(id);
      if (rcEmotion == null) {
        break missingId;
      }

      id = R.id.rl_emo;
      RelativeLayout rlEmo = rootView.findViewById(id);
      if (rlEmo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.voice_text;
      TextView voiceText = rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new PopInputReplyBinding((LinearLayout) rootView, editText, emotionButton,
          imgEmoDelete, imgSend, rcEmotion, rlEmo, voiceText);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
