/*
 * Walks every field of R.layout and turns each name into a generated binding class name in the
 * databinding package. For each class that exists, it calls the static inflate through reflection,
 * using an inflater from a created SplashAty so the app theme applies. Each exception thrown
 * inside inflate is recorded with its layout name, and all of them are reported together. A lower
 * bound on the count of bindings inflated makes sure the name mapping is actually finding classes.
 * The second test inflates a fixed list of layouts by resource id directly.
 */
package com.syterio.qile.res;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syterio.qile.R;
import com.syterio.qile.pages.splash.SplashAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout that has a view-binding class inflates under the app's theme, and its binding's
 * own bind() finds every view it asks for (bind() throws when one is missing).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashAty.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                // For example, layout dialog_privacy_header maps to
                // com.syterio.qile.databinding.DialogPrivacyHeaderBinding. Layouts without such a
                // class are skipped.
                binding = Class.forName("com.syterio.qile.databinding." + camel(f.getName()) + "Binding");
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            try {
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                }
                bound++;
            } catch (InvocationTargetException e) {
                failed.add(f.getName() + ": " + e.getCause());
            }
        }
        assertEquals("layouts that fail: " + failed, 0, failed.size());
        // If the package name or the naming rule stopped matching, every layout would be skipped
        // and the failure list would pass while empty. This count catches that case.
        assertTrue("only " + bound + " bindings found", bound >= 374);
    }

    @Test
    public void layoutsUsedOnlyFromCodeInflate() {
        Activity activity = Robolectric.buildActivity(SplashAty.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int[] layouts = {R.layout.activity_member_extention, R.layout.activity_member_info, R.layout.dialog_privacy,
                R.layout.dialog_privacy_header, R.layout.item_permission};
        for (int layout : layouts) {
            assertTrue(inflater.inflate(layout, new FrameLayout(activity), false) != null);
        }
    }

    /**
     * Splits the name on underscores, upper-cases the first letter of each non-empty part, and
     * joins the parts. For example, item_permission gives ItemPermission, and empty parts from
     * doubled or edge underscores are dropped.
     */
    private static String camel(String name) {
        StringBuilder s = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                s.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return s.toString();
    }
}
