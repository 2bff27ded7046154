/*
 * Runs a 3x3 grid lottery. setData supplies the cells and starts Glide loads for their icons, and
 * onDraw paints the grid row by row. A tap inside the middle cell goes through performClick to
 * start, which animates an integer step count. Each animation update maps that count onto the
 * clockwise outer ring and moves the highlight; when the animation ends without being canceled,
 * the highlighted cell's item is announced with a toast. mRingIndex carries the stop position into
 * the next spin, isRunning blocks overlapping spins, and detaching from the window cancels a
 * running spin without a result.
 */
package com.sollevik.dxyz.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 九宫格抽奖：9 个格子按顺序排成 3x3，中间（第 4 个）是"我要抽奖"按钮，
 * 点击后高亮沿外圈 8 格转几圈，停下的格子就是抽中的奖品（提示中奖结果）。
 */
public class LotteryView extends View {
    //外圈顺时针的格子序号
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    /**
     * Grid index of the middle cell. It never appears in RING, so the highlight never reaches it
     * and it is always drawn as the red start button.
     */
    private static final int CENTER = 4;
    /**
     * Full laps taken before the random offset; with 8 ring cells, one spin covers 24 to 31 steps.
     */
    private static final int ROUNDS = 3;
    private static final long DURATION = 4000L;

    private List<IconTitleModel> mDatas = new ArrayList<IconTitleModel>();
    /**
     * Icon bitmaps kept parallel to mDatas by index. A slot stays null until Glide delivers that
     * cell's icon, and setData replaces the whole list.
     */
    private List<Bitmap> mIcons = new ArrayList<Bitmap>();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private Random mRandom = new Random();
    //当前高亮在外圈的第几格
    private int mRingIndex = 0;
    //高亮的格子序号，-1 为还没抽过
    private int mHighlight = -1;
    private ValueAnimator mAnimator;
    private boolean isRunning = false;

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    /**
     * Null becomes an empty list; otherwise the caller's list is kept as the same reference. One
     * null icon slot is added per item before its load starts, so a callback can always set its
     * index.
     */
    public void setData(List<IconTitleModel> datas) {
        mDatas = datas == null ? new ArrayList<IconTitleModel>() : datas;
        mIcons = new ArrayList<Bitmap>();
        for (int i = 0; i < mDatas.size(); i++) {
            mIcons.add(null);
            loadIcon(i, mDatas.get(i).getIcon());
        }
        invalidate();
    }

    /** 开始抽奖：高亮转几圈后停在随机的一格 */
    public void start() {
        // Ignored while a spin runs and when fewer than nine items are set, because the ring
        // indices and the center index assume a full grid.
        if (isRunning || mDatas.size() < 9) {
            return;
        }
        // The start position is captured, and every update offsets from it, so the highlight
        // continues from where the previous spin stopped.
        final int from = mRingIndex;
        // Example: steps = 3 * 8 + nextInt(8). With a random 3 that is 27, so a spin starting at
        // ring index 0 stops at 27 % 8 = 3, which is grid cell 5.
        final int steps = ROUNDS * RING.length + mRandom.nextInt(RING.length);
        isRunning = true;
        mAnimator = ValueAnimator.ofInt(0, steps);
        mAnimator.setDuration(DURATION);
        // Decelerating values make the highlight jump quickly at first and slow down near the
        // stop.
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is the number of steps taken so far, and the modulo turns it
                // into a ring position. Only a change of cell triggers a redraw.
                int index = (from + (Integer) animation.getAnimatedValue()) % RING.length;
                if (RING[index] != mHighlight) {
                    mRingIndex = index;
                    mHighlight = RING[index];
                    invalidate();
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
            // canceled spin from announcing a result.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the result is shown, so a new spin can start right away.
                isRunning = false;
                mAnimator = null;
                if (!canceled) {
                    // Computed from from + steps rather than from the last update, so the final
                    // cell does not depend on which frames were delivered.
                    mRingIndex = (from + steps) % RING.length;
                    mHighlight = RING[mRingIndex];
                    invalidate();
                    showResult(mDatas.get(RING[mRingIndex]));
                }
            }
        });
        mAnimator.start();
    }

    public boolean isRunning() {
        return isRunning;
    }

    private void showResult(IconTitleModel model) {
        // A title equal to the lottery_thanks string shows that text alone. Any other title is
        // formatted into the lottery_win message.
        String thanks = getContext().getString(R.string.lottery_thanks);
        if (thanks.equals(model.getTitle())) {
            ToastUtils.show(thanks);
        } else {
            ToastUtils.show(getContext().getString(R.string.lottery_win, model.getTitle()));
        }
    }

    /**
     * Returns true on ACTION_DOWN so the UP event arrives. Only an UP inside the middle cell,
     * bounds inclusive, starts a spin; for example, on a 900 x 900 view both x and y must lie
     * between 300 and 600. An UP anywhere else is consumed without action.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //只有点中间的"我要抽奖"才开始
            float cell = getWidth() / 3f;
            float cellH = getHeight() / 3f;
            if (event.getX() >= cell && event.getX() <= cell * 2 && event.getY() >= cellH && event.getY() <= cellH * 2) {
                performClick();
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    /**
     * Runs the normal click handling first and then start, so programmatic and accessibility
     * clicks also begin a spin.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        start();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Canceling makes the end listener skip the result, and onAnimationEnd clears mAnimator.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Width is the given size unless the mode is UNSPECIFIED, in which case it falls back to 300
     * dp. Height is the exact size when one is given; otherwise it equals the width, capped by an
     * AT_MOST limit. Example: width exactly 1080 with height at most 800 gives 1080 x 800, and an
     * unspecified height gives a square view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (300 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? defaultSize : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : width;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        // The gap is one twentieth of the shorter cell side. It also sets the corner radius (two
        // gaps) and the icon and text offsets (three gaps).
        float gap = Math.min(cellW, cellH) / 20;
        mTextPaint.setTextSize(Math.min(cellW, cellH) / 6);
        // Cells are laid out row by row, with column i % 3 and row i / 3. Items past the ninth are
        // not drawn.
        for (int i = 0; i < mDatas.size() && i < 9; i++) {
            float left = (i % 3) * cellW;
            float top = (i / 3) * cellH;
            mRect.set(left + gap, top + gap, left + cellW - gap, top + cellH - gap);
            // Checked before the highlight, so the center keeps its red whatever mHighlight holds.
            if (i == CENTER) {
                mPaint.setColor(getResources().getColor(R.color.red));
            } else if (i == mHighlight) {
                mPaint.setColor(getResources().getColor(R.color.rotate_color2));
            } else {
                mPaint.setColor(getResources().getColor(R.color.rotate_color1));
            }
            canvas.drawRoundRect(mRect, gap * 2, gap * 2, mPaint);
            Bitmap icon = i < mIcons.size() ? mIcons.get(i) : null;
            if (icon != null) {
                // The icon is a square with side equal to half the shorter cell side, centered
                // horizontally and starting three gaps below the cell top.
                float half = Math.min(cellW, cellH) / 4;
                float cx = left + cellW / 2;
                float iconTop = top + gap * 3;
                canvas.drawBitmap(icon, null, new RectF(cx - half, iconTop, cx + half, iconTop + half * 2), mPaint);
            }
            mTextPaint.setColor(i == CENTER ? Color.WHITE : Color.DKGRAY);
            String title = mDatas.get(i).getTitle() == null ? "" : mDatas.get(i).getTitle();
            // With an icon, the title baseline sits three gaps above the cell bottom. Without one,
            // the baseline is shifted by half of ascent plus descent so the text is vertically
            // centered.
            float textY = icon != null ? top + cellH - gap * 3 : top + cellH / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(title, left + cellW / 2, textY, mTextPaint);
        }
    }

    private void loadIcon(final int index, String url) {
        // A null or empty url leaves the slot null, so that cell shows only its title.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The list in use at request time is captured, and a load that arrives after setData has
        // replaced mIcons is dropped, so it cannot fill a cell of the new data.
        final List<Bitmap> icons = mIcons;
        Glide.with(getContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>(160, 160) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (icons == mIcons && index < icons.size()) {
                    icons.set(index, resource);
                    invalidate();
                }
            }
        });
    }

    /** 格子：序号、图标、名称、说明图、id */
    public static class IconTitleModel {
        private int position;
        private String icon;
        private String title;
        private String explainimg;
        private String id;

        /**
         * Holds one cell's values. The view reads the icon url for loading, and the title for
         * drawing and for result matching.
         */
        public IconTitleModel(int position, String icon, String title, String explainimg, String id) {
            this.position = position;
            this.icon = icon;
            this.title = title;
            this.explainimg = explainimg;
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
