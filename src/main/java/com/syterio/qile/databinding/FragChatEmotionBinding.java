/*
 * Holds the seven child views of frag_chat_emotion under a ConstraintLayout root: two linear
 * layouts, a recycler view, an image view and three text views. bind checks them one at a time in
 * field order, recording each id before its lookup so the exception can name the first absent
 * view. When all seven are present it constructs the holder. getRoot returns the root as a
 * ConstraintLayout, matching the cast in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragChatEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatEmotionLl;

  @NonNull
  public final RecyclerView chatEmotionRecycleview;

  @NonNull
  public final ImageView fragmentChatDelete;

  @NonNull
  public final LinearLayout llChatMyEmotion;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private FragChatEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatEmotionLl, @NonNull RecyclerView chatEmotionRecycleview,
      @NonNull ImageView fragmentChatDelete, @NonNull LinearLayout llChatMyEmotion,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.chatEmotionLl = chatEmotionLl;
    this.chatEmotionRecycleview = chatEmotionRecycleview;
    this.fragmentChatDelete = fragmentChatDelete;
    this.llChatMyEmotion = llChatMyEmotion;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; addView below attaches it and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_chat_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatEmotionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that failed. For example, if only fragment_chat_delete is
    // missing, the two lookups before it pass and that id goes into the message.
    missingId: {
      id = com.syterio.model.R.id.chat_emotion_ll;
      LinearLayout chatEmotionLl = rootView.findViewById(id);
      if (chatEmotionLl == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.chat_emotion_recycleview;
      RecyclerView chatEmotionRecycleview = rootView.findViewById(id);
      if (chatEmotionRecycleview == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.fragment_chat_delete;
      ImageView fragmentChatDelete = rootView.findViewById(id);
      if (fragmentChatDelete == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_chat_my_emotion;
      LinearLayout llChatMyEmotion = rootView.findViewById(id);
      if (llChatMyEmotion == null) {
        break missingId;
      }

      // textView15 and textView16 use this module's R. The other five use com.syterio.model.R.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragChatEmotionBinding((ConstraintLayout) rootView, chatEmotionLl,
          chatEmotionRecycleview, fragmentChatDelete, llChatMyEmotion, textView15, textView16,
          tvSend);
    }
    // getResourceName converts the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
