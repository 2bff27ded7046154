// Stand-in for NewbieGuide (com.app.hubert.guide): plain stand-in; it holds the guide's settings and counts
// show() calls but draws no overlay, so the screen under it stays usable.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private int showCounts = 1;
        private int shown;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Draws nothing; counts the call. */
        public void show() {
            // Only counts calls; label and showCounts are never checked, though the library uses
            // them to limit how often a guide appears.
            shown++;
        }

        public Activity getActivity() {
            return activity;
        }

        public String getLabel() {
            return label;
        }

        public int getShowCounts() {
            return showCounts;
        }

        public List<GuidePage> getPages() {
            return pages;
        }

        public int getShown() {
            return shown;
        }
    }
}
