/*
 * Draws a circular-arc progress bar: a background arc, a progress arc filled with a sweep
 * gradient, and a two-layer anchor dot at the progress end. init reads the XML attributes into
 * sizes and paints. onMeasure turns the chord width circleWidth and height circleHeight into a
 * radius, startAngle, sweepAngle, view size and mRectF, so it must run before onDraw uses them.
 * setProgress starts CircleBarAnim, which on each frame scales progressSweepAngle by elapsed time
 * and redraws, and can put listener-made text into the attached TextView.
 */
package com.tordevia.bellavex.viewModel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.base.library.R;

public class CircleBarView extends View {
    private static final String TAG = "circle_bar";
    /*
     *   内。外圆环
     * */
    private RectF mRectF;
    /*
     * 圆环的起点
     * */
    private int startAngle;
    /*
    * 圆环的角度
    * */
    private float sweepAngle;
    private Paint rPaint;
    /*
    * 圆环的宽度
    * */
    private float circleWidth;
    /*
    * 圆环的高度
    * */
    private float circleHeight;
    /*
    * progress圆环
    * */
    private float progress;
    private float maxProgress;
    /**
     * Current length of the progress arc in degrees from startAngle; CircleBarAnim writes it each
     * frame and onDraw reads it for both the arc and the anchor.
     */
    private float progressSweepAngle;
    private Paint progressPaint;
    private int anchorColor;
    private int anchorBgColor;
    private float anchorBgRadius;
    private Paint anchorPaint;
    private Paint anchorBgPaint;
    /**
     * progress 进度渐变颜色
     */
    private int[] progressColors;
    /**
     * progress 画笔宽度
     */
    private float barWidth;
    /**
     * progress 背景圆环的色值
     */
    private int bgColor;
    /**
     * progress 背景圆圈画笔
     */
    private Paint bgPaint;
    private float anchorRadius;
    private LinearGradient linearGradient;
    /**
     * Built on the first onDraw and then reused, so its color stops follow the progress value at
     * that first draw only.
     */
    private SweepGradient sweepGradient;
    private CircleBarAnim anim;
    private TextView textView;

    private int defaultSize;//默认大小

    private OnAnimationListener onAnimationListener;
    /**
     * Horizontal shift (radius minus half of circleWidth) that moves the full circle left so the
     * arc's chord is centered; with the defaults 102.5 - 100 = 2.5 px.
     */
    private float xDiff;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public interface OnAnimationListener {
        String howToChangeText(float interpolatedTime, float progress, float maxProgress);
    }

    public static TextView getTextView(CircleBarView circleBarView) {
        return circleBarView.textView;
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        progressColors = new int[4];
        // Colors 0 and 1 match so the lead-in padding before the arc start is solid; color2 falls
        // back to color1 and color3 to color2, so setting only progress_color1 gives one solid
        // color.
        progressColors[0] = progressColors[1] = a.getColor(R.styleable.CircleBarView_progress_color1, Color.RED);
        progressColors[2] = a.getColor(R.styleable.CircleBarView_progress_color2, progressColors[0]);
        progressColors[3] = a.getColor(R.styleable.CircleBarView_progress_color3, progressColors[2]);
        bgColor = a.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY);
        circleWidth = a.getDimension(R.styleable.CircleBarView_circle_width, dip2px(context, 200));
        circleHeight = a.getDimension(R.styleable.CircleBarView_circle_height, dip2px(context, 80));
        barWidth = a.getDimension(R.styleable.CircleBarView_bar_width, dip2px(context, 10));
        anchorRadius = a.getDimension(R.styleable.CircleBarView_anchor_radius, (float) dip2px(context, 2));
        anchorBgRadius = a.getDimension(R.styleable.CircleBarView_anchor_bg_radius, dip2px(context, (float) 2.5));
        anchorColor = a.getColor(R.styleable.CircleBarView_anchor_color, Color.RED);
        anchorBgColor = a.getColor(R.styleable.CircleBarView_anchor_bg_color, Color.GREEN);
        maxProgress = a.getInt(R.styleable.CircleBarView_progress_max, 100);
        a.recycle();

        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.STROKE);
        rPaint.setColor(Color.RED);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//圆弧转角圆润或者断开

        anchorPaint = new Paint();
        anchorPaint.setAntiAlias(true);
        anchorPaint.setColor(anchorColor);

        anchorBgPaint = new Paint();
        anchorBgPaint.setAntiAlias(true);
        anchorBgPaint.setColor(Color.rgb(Color.red(anchorBgColor),Color.green(anchorBgColor),Color.blue(anchorBgColor)));
        anchorBgPaint.setAlpha(Color.alpha(anchorBgColor));


        anim = new CircleBarAnim();

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        mRectF = new RectF();

        defaultSize = dip2px(context, 200);
    }

    public class CircleBarAnim extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Scales the whole arc by elapsed time and progress fraction; sweepAngle 154, progress
            // 50 of 100 and interpolatedTime 0.5 give 38.5 degrees.
            setProgressSweepAngle(CircleBarView.this, getSweepAngle(CircleBarView.this) * interpolatedTime * getProgress(CircleBarView.this) / getMaxProgress(CircleBarView.this));
            // 重新绘制
            postInvalidate();
            if(getTextView(CircleBarView.this) != null && getOnAnimationListener(CircleBarView.this) != null){
                getTextView(CircleBarView.this).setText(getOnAnimationListener(CircleBarView.this).howToChangeText(interpolatedTime,getProgress(CircleBarView.this),getMaxProgress(CircleBarView.this)));
            }
        }
    }

    /**
     * Spec size for EXACTLY, the smaller of default and spec for AT_MOST, otherwise the default;
     * default 200 with AT_MOST 150 gives 150.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);//获得模式
        int specSize = MeasureSpec.getSize(measureSpec);//获得大小

        if (specMode == MeasureSpec.EXACTLY) { // 如果是固定的大小，那就不要去改变它,(精确度)
            result = specSize;
        } else { // 如果是 wrap_content,AT_MOST(不精确)
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(defaultSize, specSize);
            } else {
                // UNSPECIFIED
                // 如果 是 MeasureSpec.UNSPECIFIED ，则使用默认大小
                result = defaultSize;
            }
        }
        return result;
    }

    /**
     * X of the point at fraction r along the arc (0 start, 1 end) on a circle w dp outside the
     * outer stroke edge; the -180 offset negates cos, so the subtraction lands on the true angle,
     * and xDiff matches the mRectF shift. getAngleY does the same for y, without xDiff.
     */
    public float getAngleX(float r, int w) {
        float dRadio = mRectF.width() / 2 + barWidth / 2f;
        float xDiff=(float) (anchorBgRadius - barWidth / 2f + dRadio- Math.cos(Math.toRadians(startAngle-180 + r * sweepAngle )) * (dRadio + dip2px(getContext(), w)) - CircleBarView.this.xDiff);
        return xDiff;
    }

    public float getAngleY(float r, int w) {
        float dRadio = mRectF.width() / 2 + barWidth / 2f ;
        float yDiff=anchorBgRadius - barWidth / 2f + dRadio - (float) Math.sin(Math.toRadians(startAngle-180 + r * sweepAngle)) * (dRadio + dip2px(getContext(), w));
        mRectF.width();
        return yDiff;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画最外层的大圆环
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, bgPaint);

        // Degrees of solid color1 ahead of the arc start, covering the round cap that sticks out
        // behind startAngle.
        float sweepGradientPadding = 10;
        float dRadio = mRectF.width() / 2;
        if (sweepGradient == null) {
            float cx = (mRectF.left + mRectF.right) / 2;
            float cy = (mRectF.top + mRectF.bottom) / 2;
            int angle = (int) (startAngle - sweepGradientPadding);
            // Stops over a full turn: color1 through the padding, color1 to color2 over the
            // progress span, color2 to color3 after; sweepAngle 154 and progress 50 of 100 put the
            // third stop at 87 / 360 ≈ 0.24.
            float[] positions = new float[]{0, sweepGradientPadding * 1.0f / 360,
                    (sweepGradientPadding + sweepAngle * progress / maxProgress * 1.0f) / 360,
                    1f};
            sweepGradient = new SweepGradient(cx, cy, progressColors, positions);
            Matrix matrix = new Matrix();
            // SweepGradient starts at 3 o'clock, so this rotation puts stop 0 just before the arc
            // begins.
            matrix.setRotate(angle, cx, cy);
            sweepGradient.setLocalMatrix(matrix);
            progressPaint.setShader(sweepGradient);
        }

        canvas.drawArc(mRectF, startAngle, progressSweepAngle, false, progressPaint);

        // Subtracting 180 flips the signs of cos and sin, so dRadio - x * dRadio equals dRadio
        // plus the radius times the cosine of the true end angle.
        double Angle = Math.toRadians(startAngle-180 + progressSweepAngle);
        double x = Math.cos(Angle);
        double y = Math.sin(Angle);
        float dSub = anchorBgRadius - barWidth / 2f;
        // With the defaults at density 1 and no progress, Angle is 13 degrees and x2 ≈ 102.5 -
        // 99.9 + 6 - 2.5 ≈ 6.1 px, the arc's left end.
        float x1 = (float) (dRadio - x * dRadio + 2 * anchorBgRadius);
        float x2 = x1 - xDiff;
        float y1 = (float) (dRadio - y * dRadio + anchorBgRadius) - dSub;
        float y2 = y1;
        canvas.drawCircle(x2, y2, anchorBgRadius, anchorBgPaint);
        canvas.drawCircle(x2, y2, anchorRadius, anchorPaint);
    }

    /*
    * 这个view的宽，高
    *
    * */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //计算出圆所占的弧度，然后通过画线的方式画出来
        float helf = circleWidth * circleWidth - 4 * circleHeight * circleHeight;
        float helf1 = helf / (8 * circleHeight);
        float radioCircleThree = circleHeight + helf1;
        // Half the arc angle, truncated to whole degrees: asin(100 / 102.5) ≈ 77.3 gives 77.
        int angle = (int) Math.toDegrees(Math.asin((circleWidth / 2) / (radioCircleThree)));
        // Canvas angles run clockwise from 3 o'clock with 270 pointing up, so the arc spans 193 to
        // 347 degrees for the defaults, symmetric about the top.
        startAngle = 270 - angle;
        //circleAngle 减去两个角的角度，因为要绘制两边的进度球
        sweepAngle = 2 * angle;

       //通过计算得出view宽的一半。图一那条黑线
        double xSquar = Math.pow(radioCircleThree + (anchorBgRadius), 2);
        double ySquar = Math.pow(helf1, 2);
        Math.sqrt(xSquar - ySquar);

        //计算view的整体宽高
        float width = ((circleWidth / 2f) + (2 * anchorBgRadius))*2;
        float height = circleHeight + 4 * anchorBgRadius + 0.5f+anchorBgRadius;

        //计算图一横线具体圆能到的x距离
        xDiff = radioCircleThree- circleWidth / 2;
        int measuredWidth = (int) (width + 0.5f);
        int measuredHeight = (int) height;
        setMeasuredDimension(measuredWidth, measuredHeight);

        // If the view is thinner than two stroke widths, mRectF keeps its earlier bounds, empty
        // before any full pass.
        if (Math.min(measuredWidth, measuredHeight) < barWidth * 2) {
            return;
        }
        //绘图的内切圆的矩形（内切圆）
        float dRectMin = (anchorBgRadius *2) - barWidth / 2f ;
        // Bounds of the full circle, its top anchorBgRadius * 2 below the view top; the defaults
        // give (3.5, 6, 208.5, 211), centered at x 106 in a 212 px view.
        mRectF.set(dRectMin + barWidth / 2 - xDiff, dRectMin + barWidth / 2, radioCircleThree * 2 + dRectMin + barWidth / 2 - xDiff, radioCircleThree * 2 + dRectMin + barWidth / 2);
    }

    /**
     * 设置当前进度
     */
    public void setProgress(float progress, int duration) {
        // Frames are applied during later draws, so progress set after startAnimation is in place
        // when applyTransformation reads it; duration is in milliseconds.
        anim.setDuration(duration);
        this.startAnimation(anim);// 设置到动画
        this.progress = progress;
    }

    /**
     * dp转成px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float getProgress(CircleBarView circleBarView) {
        return circleBarView.progress;
    }

    public static float getSweepAngle(CircleBarView circleBarView) {
        return circleBarView.sweepAngle;
    }

    public static float getMaxProgress(CircleBarView circleBarView) {
        return circleBarView.maxProgress;
    }

    public static OnAnimationListener getOnAnimationListener(CircleBarView circleBarView) {
        return circleBarView.onAnimationListener;
    }

    public static void setProgressSweepAngle(CircleBarView circleBarView, float progressSweepAngle) {
        circleBarView.progressSweepAngle = progressSweepAngle;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }
}
