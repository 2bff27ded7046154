/*
 * Builds seven text lines and plays one scripted animation of them on the given TextSurface. All
 * lines share one anti-aliased Paint that uses a Roboto Black font loaded from the app assets.
 * Each line after the first is positioned relative to the line built before it, so together they
 * form a vertical stack anchored at the surface centre. The animation is a single Sequential: the
 * heading flickers, camera moves and slide or shape reveals bring in each lower line, and
 * staggered cut-away hides end it.
 */
package com.sollevik.dxyz.checks;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.TextBuilder;
import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.animations.Alpha;
import su.levenetc.android.textsurface.animations.ChangeColor;
import su.levenetc.android.textsurface.animations.Circle;
import su.levenetc.android.textsurface.animations.Delay;
import su.levenetc.android.textsurface.animations.Parallel;
import su.levenetc.android.textsurface.animations.Sequential;
import su.levenetc.android.textsurface.animations.ShapeReveal;
import su.levenetc.android.textsurface.animations.SideCut;
import su.levenetc.android.textsurface.animations.Slide;
import su.levenetc.android.textsurface.animations.TransSurface;
import su.levenetc.android.textsurface.contants.Align;
import su.levenetc.android.textsurface.contants.Direction;

public class CookieThumperSample {

    public static void play(TextSurface textSurface, AssetManager assets) {
        Typeface mTextRoboto = Typeface.createFromAsset(assets, "fonts/Roboto-Black.ttf");

        // One Paint is shared by every Text below, so changing its font or anti-aliasing here
        // affects all seven lines at once.
        Paint fbPaintText = new Paint();
        fbPaintText.setAntiAlias(true);
        fbPaintText.setTypeface(mTextRoboto);

        // Every line starts at alpha 0, so nothing is visible until its reveal in the sequence
        // below runs; this heading is the anchor the other lines hang from.
        Text textIt_s = TextBuilder.create("癫痫一点通").setPaint(fbPaintText)
                .setSize(44)
                .setAlpha(0)
                .setColor(Color.YELLOW)
                .setPosition(Align.SURFACE_CENTER)
                .build();

        // Positioned relative to the previous Text, so that Text must already be built; the same
        // chaining holds for each line below.
        Text textJust = TextBuilder.create("一个提供信息的平台").setPaint(fbPaintText)
                .setSize(34)
                .setAlpha(0)
                .setColor(Color.WHITE)
                .setPosition(Align.BOTTOM_OF, textIt_s)
                .build();
        Text textTypical = TextBuilder.create("一个提供咨询的平台").setPaint(fbPaintText)
                .setSize(34)
                .setAlpha(0)
                .setColor(Color.WHITE)
                .setPosition(Align.BOTTOM_OF, textJust)
                .build();
        // From here on the align flags are OR-ed together, combining the below and centre-of
        // alignments relative to the previous line instead of using only below.
        Text textSexGif = TextBuilder.create("我们的联系方式").setPaint(fbPaintText)
                .setSize(34)
                .setAlpha(0)
                .setColor(Color.RED)
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, textTypical)
                .build();
        Text textNgonTinh = TextBuilder.create("4000000000").setPaint(fbPaintText)
                .setSize(44)
                .setAlpha(0)
                .setColor(Color.RED)
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, textSexGif)
                .build();

        Text textBy = TextBuilder.create("免费为您解答").setPaint(fbPaintText)
                .setSize(44)
                .setAlpha(0)
                .setColor(Color.YELLOW)
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, textNgonTinh)
                .build();


        // This last line is both the target of the longest camera move, 2000 ms, and the last of
        // the three circle reveals.
        Text textAndroidTA = TextBuilder.create("赶紧行动吧").setPaint(fbPaintText)
                .setSize(44)
                .setAlpha(0)
                .setColor(Color.YELLOW)
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, textBy)
                .build();


        // The outer Sequential runs its steps in order, while the children of a Parallel start
        // together. In the heading flicker, a 600 ms hide overlaps a reveal delayed by 300 ms, so
        // that step spans 300 + 600 = 900 ms. During the move to textAndroidTA, three circle
        // reveals run back to back for 1000 + 500 + 500 = 2000 ms, which matches the 2000 ms
        // TransSurface. The closing hides start at 0, 250 and 500 ms and each lasts 1500 ms, so
        // the last one ends at 2000 ms, while textSexGif fades out over 1500 ms.
        textSurface.play(
                new Sequential(
                        ShapeReveal.create(textIt_s, 750, SideCut.show(1), false),

                        new Parallel(
                                ShapeReveal.create(textIt_s, 600, SideCut.hide(1), false),

                                new Sequential(
                                        Delay.duration(300),
                                        ShapeReveal.create(textIt_s, 600, SideCut.show(1), false)
                                )
                        ),

                        new Parallel(
                                new TransSurface(500, textJust, 32),
                                ShapeReveal.create(textJust, 1300, SideCut.show(1), false)
                        ),

                        Delay.duration(500),

                        new Parallel(
                                new TransSurface(750, textTypical, 32),
                                Slide.showFrom(1, textTypical, 750),
                                ChangeColor.to(textTypical, 750, Color.WHITE)
                        ),

                        Delay.duration(500),

                        new Parallel(
                                TransSurface.toCenter(textSexGif, 750),
                                Slide.showFrom(1, textSexGif, 500)
                        ),

                        Delay.duration(500),

                        new Parallel(
                                new TransSurface(2000, textAndroidTA, 32),
                                new Sequential(
                                        new Sequential(
                                                ShapeReveal.create(textNgonTinh, 1000, Circle.show(64, Direction.OUT), false)
                                        ),
                                        new Sequential(
                                                ShapeReveal.create(textBy, 500, Circle.show(64, Direction.OUT), false)
                                        ),
                                        new Sequential(
                                                ShapeReveal.create(textAndroidTA, 500, Circle.show(64, Direction.OUT), false)
                                        )
                                )
                        ),


                        Delay.duration(200),

                        new Parallel(
                                ShapeReveal.create(textNgonTinh, 1500, SideCut.hide(1), false),
                                new Sequential(
                                        Delay.duration(250),
                                        ShapeReveal.create(textBy, 1500, SideCut.hide(1), false)
                                ),
                                new Sequential(
                                        Delay.duration(500),
                                        ShapeReveal.create(textAndroidTA, 1500, SideCut.hide(1), false)
                                ),
                                Alpha.hide(textSexGif, 1500)
                        )
                )
        );
    }
}
