/*
 * Wraps the views of the item_chat_room layout in final fields so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id in a fixed order: avatar, content, name, then online. If a lookup finds
 * nothing, it throws NullPointerException naming that id. The root must be a LinearLayout, and
 * linPt holds that same root object rather than a child. An instance keeps no state beyond these
 * references.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemChatRoomAvatar;

  @NonNull
  public final TextView itemChatRoomContent;

  @NonNull
  public final TextView itemChatRoomName;

  @NonNull
  public final TextView itemChatRoomOnline;

  /**
   * This is the same object as rootView: bind assigns the cast root here, not a child it looked
   * up.
   */
  @NonNull
  public final LinearLayout linPt;

  private ItemChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemChatRoomAvatar, @NonNull TextView itemChatRoomContent,
      @NonNull TextView itemChatRoomName, @NonNull TextView itemChatRoomOnline,
      @NonNull LinearLayout linPt) {
    this.rootView = rootView;
    this.itemChatRoomAvatar = itemChatRoomAvatar;
    this.itemChatRoomContent = itemChatRoomContent;
    this.itemChatRoomName = itemChatRoomName;
    this.itemChatRoomOnline = itemChatRoomOnline;
    this.linPt = linPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root from its
    // XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach means the root gets layout params
    // made for the parent's type; addView then attaches it only when asked. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chat_room_avatar;
      // findViewById checks rootView itself and then its descendants, so a view with this id
      // anywhere in the tree satisfies the lookup.
      CircleImageView itemChatRoomAvatar = rootView.findViewById(id);
      if (itemChatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_room_content;
      TextView itemChatRoomContent = rootView.findViewById(id);
      if (itemChatRoomContent == null) {
        break missingId;
      }

      id = R.id.item_chat_room_name;
      TextView itemChatRoomName = rootView.findViewById(id);
      if (itemChatRoomName == null) {
        break missingId;
      }

      id = R.id.item_chat_room_online;
      TextView itemChatRoomOnline = rootView.findViewById(id);
      if (itemChatRoomOnline == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four lookups have passed.
      LinearLayout linPt = (LinearLayout) rootView;

      return new ItemChatRoomBinding((LinearLayout) rootView, itemChatRoomAvatar,
          itemChatRoomContent, itemChatRoomName, itemChatRoomOnline, linPt);
    }
    // This point is reached only through a break, with id holding the resource id that found no
    // view; that id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
