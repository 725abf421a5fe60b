/*
 * Wires a MemberExtentionActivity to its layout. The constructor looks up twenty text fields and
 * one ClearEditText by resource ID and stores them straight into the activity's fields. It then
 * finds twenty-one row containers and routes each row's taps to the activity's single
 * onClick(View). The row views are kept in this object's own fields only so that unbind can detach
 * their listeners later. The expected order is one constructor call once the activity's views
 * exist, then one unbind call; a second unbind throws. Any ID missing from the layout makes the
 * constructor throw, so the layout and this class must change together.
 */
package com.syterio.qile.pages.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.model.R;
import com.syterio.qile.components.ClearEditText;

/**
 * Implements ButterKnife's Unbinder, so the holder of this instance calls unbind when the
 * activity's views are no longer needed.
 */
public class MemberExtentionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set once in the constructor and nulled by unbind, which
   * also uses it to tell whether the binding is already cleared.
   */
  private MemberExtentionActivity target;

  /**
   * Row containers whose taps go to target.onClick. They are held here only so unbind can clear
   * their listeners, and are never handed to the activity.
   */
  private View llHeightView;
  private View llWeightView;
  private View llBirthdayView;
  private View llHomeView;
  private View llSexView;
  private View llGenderView;
  private View llAgeView;
  private View llSmokeView;
  private View llDrinkView;
  private View llSkinView;
  private View llIncomeView;
  private View llOutcomeView;
  private View llEducationView;
  private View llVocationView;
  private View llRaceView;
  private View llNationView;
  private View llFaithView;
  private View llBloodView;
  private View llZodiacView;
  private View llConstellationView;
  private View llDeclarationView;

  /**
   * Convenience form that searches from the window's decor view, so every ID below must already be
   * somewhere in the activity's current view hierarchy.
   */
  public MemberExtentionActivity_ViewBinding(MemberExtentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root the lookups start from. target is final because each anonymous click
   * listener captures it and forwards to its onClick.
   */
  public MemberExtentionActivity_ViewBinding(final MemberExtentionActivity target, View source) {
    this.target = target;

    // IDs come from two resource classes: the imported R (height, weight, birthday, gender) and
    // com.syterio.qile.R for the rest. Moving a view between layouts means keeping its ID in the
    // class that declares it.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the ID is missing or the view is not a TextView. A layout rename therefore fails here at
    // bind time, not later as a null field.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_smoke = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_smoke, "field 'tv_smoke'", TextView.class);
    target.tv_drink = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_drink, "field 'tv_drink'", TextView.class);
    target.tv_skin = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_skin, "field 'tv_skin'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_outcome = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_outcome, "field 'tv_outcome'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_vocation = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_vocation, "field 'tv_vocation'", TextView.class);
    target.tv_race = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_race, "field 'tv_race'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_faith = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_faith, "field 'tv_faith'", TextView.class);
    target.tv_blood = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_blood, "field 'tv_blood'", TextView.class);
    target.tv_zodiac = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_zodiac, "field 'tv_zodiac'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    // The declaration text is bound as a ClearEditText rather than a TextView, so its layout
    // element must be that component or a subclass of it, or binding throws.
    target.dating_statement = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.dating_statement, "field 'dating_statement'", ClearEditText.class);
    // From here on each row is found with findRequiredView, which does no cast, so any View type
    // works. Each row gets its own listener, and the quoted text makes a missing row get reported
    // against onClick.
    llHeightView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_height, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before a runnable it posts to the main
    // thread has re-enabled clicking. A quick double tap on a row therefore reaches onClick only
    // once.
    llHeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the row that was tapped, so onClick always receives a view whose ID is one of the
        // ll_* IDs, never a tv_* one, and must tell the rows apart by those IDs.
        target.onClick(p0);
      }
    });
    llWeightView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_weight, "method 'onClick'");
    llWeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llBirthdayView = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    llBirthdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llHomeView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_home, "method 'onClick'");
    llHomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llSexView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_sex, "method 'onClick'");
    llSexView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llGenderView = Utils.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    llGenderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llAgeView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_age, "method 'onClick'");
    llAgeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llSmokeView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_smoke, "method 'onClick'");
    llSmokeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llDrinkView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_drink, "method 'onClick'");
    llDrinkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llSkinView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_skin, "method 'onClick'");
    llSkinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llIncomeView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_income, "method 'onClick'");
    llIncomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llOutcomeView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_outcome, "method 'onClick'");
    llOutcomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llEducationView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_education, "method 'onClick'");
    llEducationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llVocationView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_vocation, "method 'onClick'");
    llVocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llRaceView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_race, "method 'onClick'");
    llRaceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llNationView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_nation, "method 'onClick'");
    llNationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llFaithView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_faith, "method 'onClick'");
    llFaithView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llBloodView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_blood, "method 'onClick'");
    llBloodView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llZodiacView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_zodiac, "method 'onClick'");
    llZodiacView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llConstellationView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_constellation, "method 'onClick'");
    llConstellationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding a row means a new field above, a block like this one and a matching pair of lines in
    // unbind. Without the unbind half, the listener, and through it the activity, stays attached
    // to the view.
    llDeclarationView = Utils.findRequiredView(source, com.syterio.qile.R.id.ll_declaration, "method 'onClick'");
    llDeclarationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything bound above: first the activity's view fields, then each row's listener.
   * After this the anonymous listeners, which hold the activity, can no longer be reached through
   * the views.
   */
  @Override
  public void unbind() {
    MemberExtentionActivity target = this.target;
    // A second unbind finds target null and throws here, rather than calling setOnClickListener on
    // row fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so even if one of them throws, any later call still sees
    // the binding as finished.
    this.target = null;

    // Nulls the fields the constructor wrote on the activity, so code that touches them after
    // unbind gets a NullPointerException rather than a stale view.
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBirthday = null;
    target.tvHome = null;
    target.tvAge = null;
    target.tv_gender = null;
    target.tv_sex = null;
    target.tv_smoke = null;
    target.tv_drink = null;
    target.tv_skin = null;
    target.tv_income = null;
    target.tv_outcome = null;
    target.tv_education = null;
    target.tv_vocation = null;
    target.tv_race = null;
    target.tv_nation = null;
    target.tv_faith = null;
    target.tv_blood = null;
    target.tv_zodiac = null;
    target.tv_constellation = null;
    target.dating_statement = null;

    // Each row's listener is removed before the reference is dropped. The view itself stays in the
    // layout; it just stops forwarding taps to the activity.
    llHeightView.setOnClickListener(null);
    llHeightView = null;
    llWeightView.setOnClickListener(null);
    llWeightView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    llAgeView.setOnClickListener(null);
    llAgeView = null;
    llSmokeView.setOnClickListener(null);
    llSmokeView = null;
    llDrinkView.setOnClickListener(null);
    llDrinkView = null;
    llSkinView.setOnClickListener(null);
    llSkinView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    llOutcomeView.setOnClickListener(null);
    llOutcomeView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llVocationView.setOnClickListener(null);
    llVocationView = null;
    llRaceView.setOnClickListener(null);
    llRaceView = null;
    llNationView.setOnClickListener(null);
    llNationView = null;
    llFaithView.setOnClickListener(null);
    llFaithView = null;
    llBloodView.setOnClickListener(null);
    llBloodView = null;
    llZodiacView.setOnClickListener(null);
    llZodiacView = null;
    llConstellationView.setOnClickListener(null);
    llConstellationView = null;
    llDeclarationView.setOnClickListener(null);
    llDeclarationView = null;
  }
}
