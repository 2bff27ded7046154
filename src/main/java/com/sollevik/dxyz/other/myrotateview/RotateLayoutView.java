/*
 * Draws a prize wheel. setData supplies the prizes and loads their icons with Glide, and onDraw
 * paints one equal sector per prize, rotated by mAngle, under a fixed pointer and start button. A
 * tap on the center button goes through performClick to startRotate. startRotate picks the stop
 * position (preset or random) and animates mAngle over several full turns to the angle that puts
 * that sector under the pointer. When the spin ends without being canceled, it reports the
 * position to the registered onCallBackPosition. isRotating blocks overlapping spins, setData
 * resets the wheel to angle 0, and detaching from the window cancels a spin without a callback.
 */
package com.sollevik.dxyz.other.myrotateview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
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
import com.sollevik.dxyz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 转盘抽奖：奖品按扇形画在圆盘上，点击中间的"抽奖"按钮开始转动，
 * 停下后通过 onCallBackPosition.getStopPosition(位置) 回调中奖的奖品。
 */
public class RotateLayoutView extends View {
    //转动时长（毫秒）和圈数
    private static final long ROTATE_DURATION = 4000L;
    /**
     * Full turns in the target angle: end = 6 * 360 + offset.
     */
    private static final int ROTATE_ROUNDS = 6;

    private List<IconTitleModel> mDatas = new ArrayList<IconTitleModel>();
    /**
     * Icon bitmaps kept parallel to mDatas by index. A slot stays null until Glide delivers that
     * prize's icon.
     */
    private List<Bitmap> mIcons = new ArrayList<Bitmap>();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private Random mRandom = new Random();
    //当前转过的角度（顺时针）
    private float mAngle = 0;
    //指定的停止位置，-1 为随机
    private int mStopPosition = -1;
    private onCallBackPosition mCallBack;
    private ValueAnimator mAnimator;
    private boolean isRotating = false;

    public RotateLayoutView(Context context) {
        this(context, null);
    }

    public RotateLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    /**
     * Null becomes an empty list; otherwise the caller's list is kept as the same reference. Icon
     * slots are rebuilt and reloaded, and the angle returns to 0 so sector 0 is under the pointer
     * again.
     */
    public void setData(List<IconTitleModel> datas) {
        mDatas = datas == null ? new ArrayList<IconTitleModel>() : datas;
        mIcons = new ArrayList<Bitmap>();
        for (int i = 0; i < mDatas.size(); i++) {
            mIcons.add(null);
            loadIcon(i, mDatas.get(i).getLiconimg());
        }
        mAngle = 0;
        invalidate();
    }

    /**
     * @param stopPosition 指定停在哪个奖品，-1 为随机
     * @param callBack     转盘停下后回调停止位置
     */
    public void setOnCallBackPosition(int stopPosition, onCallBackPosition callBack) {
        // The preset applies to every later spin until it is set again. Values outside 0..count-1
        // fall back to a random pick in startRotate.
        mStopPosition = stopPosition;
        mCallBack = callBack;
    }

    /** 开始转动 */
    public void startRotate() {
        int count = mDatas.size();
        // Returns during a spin, and with no prizes, where nextInt(0) would throw and the sweep
        // would divide by zero.
        if (isRotating || count == 0) {
            return;
        }
        // This position is chosen once per spin and is the value passed to the callback at the
        // end.
        final int position = mStopPosition >= 0 && mStopPosition < count ? mStopPosition : mRandom.nextInt(count);
        float sweep = 360f / count;
        //让第 position 个扇形的中线转到顶部指针下
        float start = mAngle % 360;
        // Before rotation, sector i's centerline sits at -90 + i * sweep, so it lands under the
        // pointer when mAngle is -i * sweep modulo 360; the double modulo keeps that offset in [0,
        // 360). The start, mAngle % 360, keeps values small even after a canceled spin. Example: 8
        // prizes, position 2 gives sweep 45, offset 270 and end 2430, and a rotation of 270 moves
        // sector 2 from 0 degrees to -90 degrees.
        float end = ROTATE_ROUNDS * 360 + ((360 - position * sweep) % 360 + 360) % 360;
        isRotating = true;
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(ROTATE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the angle and redraws; onDraw rotates the sectors by this
                // value.
                mAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag
            // suppresses the callback for a canceled spin.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the callback, so the callback can start another spin.
                isRotating = false;
                mAnimator = null;
                if (!canceled) {
                    // Normalizes the resting angle to [0, 360) without moving the wheel; for
                    // example, 2430 becomes 270.
                    mAngle = mAngle % 360;
                    invalidate();
                    if (mCallBack != null) {
                        mCallBack.getStopPosition(position);
                    }
                }
            }
        });
        mAnimator.start();
    }

    public boolean isRotating() {
        return isRotating;
    }

    /**
     * Returns true on ACTION_DOWN so the UP event arrives. An UP whose distance from the view
     * center is at most centerRadius starts a spin. Any other UP is consumed without action.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //只有点中间的"抽奖"按钮才开始
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            if (Math.sqrt(dx * dx + dy * dy) <= centerRadius()) {
                performClick();
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    /**
     * Runs the normal click handling first and then startRotate, so programmatic and accessibility
     * clicks also spin the wheel.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        startRotate();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Canceling makes the end listener skip the callback, and onAnimationEnd clears mAnimator.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Same sizing as the grid lottery: 300 dp when the width is unspecified, and otherwise a
     * height equal to the width, capped by an AT_MOST limit, unless the height is exact.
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
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The wheel radius is 95% of half the shorter side. Nothing is drawn before the view has a
        // size.
        float radius = Math.min(cx, cy) * 0.95f;
        if (radius <= 0) {
            return;
        }
        int count = mDatas.size();
        int[] colors = {getResources().getColor(R.color.rotate_color1), getResources().getColor(R.color.rotate_color2), getResources().getColor(R.color.rotate_color3)};
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mTextPaint.setTextSize(radius / 9);
        if (count > 0) {
            float sweep = 360f / count;
            canvas.save();
            // Only the sectors, titles and icons turn with mAngle. The matching restore keeps the
            // rim, pointer and button fixed.
            canvas.rotate(mAngle, cx, cy);
            for (int i = 0; i < count; i++) {
                //第 i 个扇形中线在 -90 + i * sweep 度（未转动时第 0 个在正上方）
                mPaint.setStyle(Paint.Style.FILL);
                // Colours cycle by i % 3. When count % 3 == 1, the last sector would share colour
                // 0 with its neighbour, sector 0, so it takes colour 1 instead; with 4 prizes the
                // colours are 0, 1, 2, 1. A single prize keeps colour 0.
                mPaint.setColor(colors[count % 3 == 1 && i == count - 1 && count > 1 ? 1 : i % 3]);
                // The arc starts half a sweep before the centerline, so each sector is centered on
                // it.
                canvas.drawArc(mRect, -90 + i * sweep - sweep / 2, sweep, true, mPaint);
                canvas.save();
                // Rotating by i * sweep brings the top of the wheel onto sector i's centerline.
                // The title and icon are therefore drawn at the top position and end up aligned
                // with their sector.
                canvas.rotate(i * sweep, cx, cy);
                mTextPaint.setColor(Color.DKGRAY);
                String title = mDatas.get(i).getTitle() == null ? "" : mDatas.get(i).getTitle();
                canvas.drawText(title, cx, cy - radius * 0.78f, mTextPaint);
                Bitmap icon = i < mIcons.size() ? mIcons.get(i) : null;
                if (icon != null) {
                    // The icon spans from 0.7 to 0.4 of the radius above the center, 0.3 radius on
                    // a side, just below the title baseline at 0.78.
                    float half = radius * 0.15f;
                    float top = cy - radius * 0.7f;
                    canvas.drawBitmap(icon, null, new RectF(cx - half, top, cx + half, top + half * 2), mPaint);
                }
                canvas.restore();
            }
            canvas.restore();
        }
        //边框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius / 40);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        //顶部指针和中间按钮（不转动）
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.red));
        // The pointer tip is 1.6 r above the center and its base 0.8 r above, so it overlaps the
        // button circle drawn next. Example: a 600 x 600 view gives r = 60 and a tip 96 px above
        // the center.
        float r = centerRadius();
        Path path = new Path();
        path.moveTo(cx, cy - r * 1.6f);
        path.lineTo(cx - r * 0.45f, cy - r * 0.8f);
        path.lineTo(cx + r * 0.45f, cy - r * 0.8f);
        path.close();
        canvas.drawPath(path, mPaint);
        canvas.drawCircle(cx, cy, r, mPaint);
        mTextPaint.setColor(Color.WHITE);
        // The baseline is shifted by half of ascent plus descent, so the label is vertically
        // centered on the button.
        canvas.drawText(getContext().getString(R.string.rotate_start), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }

    /**
     * 20% of half the shorter side. Drawing and hit testing share this value, so the tappable area
     * matches the drawn button.
     */
    private float centerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.2f;
    }

    private void loadIcon(final int index, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The list in use at request time is captured, and a load that arrives after setData has
        // replaced mIcons is dropped, so it cannot fill a slot of the new prizes.
        final List<Bitmap> icons = mIcons;
        // Requests a 160 x 160 bitmap with disk caching. Completion is asynchronous and redraws
        // the wheel.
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

    /** 停止位置回调 */
    public interface onCallBackPosition {
        /**
         * Receives the index into the list passed to setData.
         */
        void getStopPosition(int position);
    }

    /** 奖品：序号、图标、名称、说明图、奖品id */
    public static class IconTitleModel {
        private int position;
        private String liconimg;
        private String title;
        private String lexplainimg;
        private String lid;

        /**
         * The view reads liconimg for icon loading and title for drawing. lexplainimg and lid are
         * exposed through getters for callers.
         */
        public IconTitleModel(int position, String liconimg, String title, String lexplainimg, String lid) {
            this.position = position;
            this.liconimg = liconimg;
            this.title = title;
            this.lexplainimg = lexplainimg;
            this.lid = lid;
        }

        public String getLiconimg() {
            return liconimg;
        }

        public String getTitle() {
            return title;
        }

        public String getLexplainimg() {
            return lexplainimg;
        }

        public String getLid() {
            return lid;
        }
    }
}
