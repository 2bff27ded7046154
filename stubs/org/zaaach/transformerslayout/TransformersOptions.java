// Stand-in for TransformersLayout (org.zaaach.transformerslayout, TransformersOptions): rows and items per row;
// the scroll-bar settings are accepted and not drawn.
package org.zaaach.transformerslayout;

public class TransformersOptions {

    final int lines;
    final int spanCount;

    TransformersOptions(Builder builder) {
        this.lines = Math.max(1, builder.lines);
        this.spanCount = Math.max(1, builder.spanCount);
    }

    public static class Builder {
        private int lines = 2;
        private int spanCount = 5;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * pagingMode is also ignored here, though the library uses it to scroll page by page.
         */
        public Builder pagingMode(boolean pagingMode) {
            return this;
        }

        public Builder scrollBarWidth(float width) {
            return this;
        }

        public Builder scrollBarHeight(float height) {
            return this;
        }

        public Builder scrollBarRadius(float radius) {
            return this;
        }

        public Builder scrollBarTopMargin(float margin) {
            return this;
        }

        public Builder scrollBarTrackColor(int color) {
            return this;
        }

        public Builder scrollBarThumbColor(int color) {
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
