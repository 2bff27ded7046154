// Stand-in for HighLight (com.app.hubert.guide.model, NewbieGuide): a highlighted view of a guide page.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;

    public HighLight(View view, Shape shape, int round) {
        this.view = view;
        this.shape = shape;
        this.round = round;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }
}
