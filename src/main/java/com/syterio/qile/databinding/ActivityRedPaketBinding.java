/*
 * Binds the activity_red_paket layout by finding thirteen required child views by id and keeping
 * them, with the ScrollView root, in final fields. Both inflate overloads end in bind, and a
 * caller may also call bind on a view tree it inflated itself. bind checks every lookup before the
 * private constructor runs, so an instance exists only when all views were found. The first absent
 * id stops the process with a NullPointerException that names it.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityRedPaketBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout memberLl;

  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final EditText packetAmountEdt;

  @NonNull
  public final TextView packetAmountTitle;

  @NonNull
  public final TextView packetAmountTv;

  @NonNull
  public final TextView packetMember;

  @NonNull
  public final EditText packetMessageEdt;

  /**
   * The three RadioButtons are bound one by one and no RadioGroup is bound in this class, so the
   * layout alone decides whether they exclude each other.
   */
  @NonNull
  public final RadioButton packetNormal;

  @NonNull
  public final TextView packetNoteTv;

  @NonNull
  public final EditText packetNumberEdt;

  @NonNull
  public final RadioButton packetPerson;

  @NonNull
  public final RadioButton packetRandom;

  @NonNull
  public final Button packetSendBtn;

  private ActivityRedPaketBinding(@NonNull ScrollView rootView, @NonNull LinearLayout memberLl,
      @NonNull LinearLayout numberLl, @NonNull EditText packetAmountEdt,
      @NonNull TextView packetAmountTitle, @NonNull TextView packetAmountTv,
      @NonNull TextView packetMember, @NonNull EditText packetMessageEdt,
      @NonNull RadioButton packetNormal, @NonNull TextView packetNoteTv,
      @NonNull EditText packetNumberEdt, @NonNull RadioButton packetPerson,
      @NonNull RadioButton packetRandom, @NonNull Button packetSendBtn) {
    this.rootView = rootView;
    this.memberLl = memberLl;
    this.numberLl = numberLl;
    this.packetAmountEdt = packetAmountEdt;
    this.packetAmountTitle = packetAmountTitle;
    this.packetAmountTv = packetAmountTv;
    this.packetMember = packetMember;
    this.packetMessageEdt = packetMessageEdt;
    this.packetNormal = packetNormal;
    this.packetNoteTv = packetNoteTv;
    this.packetNumberEdt = packetNumberEdt;
    this.packetPerson = packetPerson;
    this.packetRandom = packetRandom;
    this.packetSendBtn = packetSendBtn;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent, the root's layout_ attributes from
   * the XML are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityRedPaketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPaketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true: parent only supplies
    // LayoutParams, and the explicit addView below attaches. That keeps root as the inflated
    // ScrollView itself, because inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.activity_red_paket, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView dereferences
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPaketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id that failed.
    // Only the first absent view is reported: if packet_amount_tv and packet_send_btn are both
    // missing, the message names packet_amount_tv.
    missingId: {
      id = R.id.member_ll;
      LinearLayout memberLl = rootView.findViewById(id);
      if (memberLl == null) {
        break missingId;
      }

      id = R.id.number_ll;
      LinearLayout numberLl = rootView.findViewById(id);
      if (numberLl == null) {
        break missingId;
      }

      id = R.id.packet_amount_edt;
      EditText packetAmountEdt = rootView.findViewById(id);
      if (packetAmountEdt == null) {
        break missingId;
      }

      id = R.id.packet_amount_title;
      TextView packetAmountTitle = rootView.findViewById(id);
      if (packetAmountTitle == null) {
        break missingId;
      }

      id = R.id.packet_amount_tv;
      TextView packetAmountTv = rootView.findViewById(id);
      if (packetAmountTv == null) {
        break missingId;
      }

      id = R.id.packet_member;
      TextView packetMember = rootView.findViewById(id);
      if (packetMember == null) {
        break missingId;
      }

      id = R.id.packet_message_edt;
      EditText packetMessageEdt = rootView.findViewById(id);
      if (packetMessageEdt == null) {
        break missingId;
      }

      id = R.id.packet_normal;
      RadioButton packetNormal = rootView.findViewById(id);
      if (packetNormal == null) {
        break missingId;
      }

      id = R.id.packet_note_tv;
      TextView packetNoteTv = rootView.findViewById(id);
      if (packetNoteTv == null) {
        break missingId;
      }

      id = R.id.packet_number_edt;
      EditText packetNumberEdt = rootView.findViewById(id);
      if (packetNumberEdt == null) {
        break missingId;
      }

      id = R.id.packet_person;
      RadioButton packetPerson = rootView.findViewById(id);
      if (packetPerson == null) {
        break missingId;
      }

      id = R.id.packet_random;
      RadioButton packetRandom = rootView.findViewById(id);
      if (packetRandom == null) {
        break missingId;
      }

      id = R.id.packet_send_btn;
      Button packetSendBtn = rootView.findViewById(id);
      if (packetSendBtn == null) {
        break missingId;
      }

      // Assumes the root is a ScrollView; a root of another type fails here with
      // ClassCastException even after every lookup succeeded.
      return new ActivityRedPaketBinding((ScrollView) rootView, memberLl, numberLl,
          packetAmountEdt, packetAmountTitle, packetAmountTv, packetMember, packetMessageEdt,
          packetNormal, packetNoteTv, packetNumberEdt, packetPerson, packetRandom, packetSendBtn);
    }
    // getResourceName turns the int into text of the form package:id/entry, so a missing member_ll
    // is reported as "...:id/member_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
