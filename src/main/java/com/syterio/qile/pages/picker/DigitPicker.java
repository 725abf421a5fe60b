/*
 * Extends the library WheelPicker with a center view factory that returns null, so the picker gets
 * no center content from this class.
 */
package com.syterio.qile.pages.picker;

import android.app.Activity;
import android.view.View;

import cn.qqtheme.framework.picker.WheelPicker;

public class DigitPicker extends WheelPicker {
	public DigitPicker(Activity activity) {
		super(activity);
	}

	@Override
	protected View makeCenterView() {
		return null;
	}
}
