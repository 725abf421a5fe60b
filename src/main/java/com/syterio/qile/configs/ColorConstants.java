/*
 * Builds a new list on each call, holding packed ARGB text colour ints: white and black first,
 * then fixed values in the same int form, so callers may change the returned list freely.
 */
package com.syterio.qile.configs;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorConstants {
    public static List<Integer> getTextColor(){
        List<Integer> list = new ArrayList<>();
        list.add(Color.WHITE);
        list.add(Color.BLACK);
        list.add(-10081536);
        list.add(-5286093);
        list.add(-3461606);
        list.add(-3594414);
        list.add(-630528);
        list.add(-3994333);
        list.add(-24320);
        list.add(-15333);
        list.add(-8680);
        list.add(-16733113);
        list.add(-16738959);
        list.add(-16742333);
        list.add(-16750304);
        list.add(-16754783);
        list.add(-16743225);
        list.add(-6476403);
        return list;
    }
}
