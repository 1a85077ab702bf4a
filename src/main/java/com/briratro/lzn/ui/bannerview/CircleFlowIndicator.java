/*
 * A page indicator for a ViewFlow. It draws one dot per view, plus a larger highlight dot that
 * slides with the flow's horizontal scroll. setViewFlow attaches the flow and records its width.
 * Each onScrolled call stores the scroll position modulo the width of all the views, and onDraw
 * turns that into a fraction of the dot spacing. When fadeDuration is positive, each scroll makes
 * the indicator visible and starts or restarts an IndicatorTask. The view also listens for
 * animations and hides itself when one ends.
 */
package com.briratro.lzn.ui.bannerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.briratro.lzn.R;

public class CircleFlowIndicator extends View implements Animation.AnimationListener,
		ViewFlowListener {

    /**
     * Null until setViewFlow runs. onScrolled dereferences it without a check, so setViewFlow must
     * come first.
     */
    private ViewFlow viewFlow;

	// Paint，画笔，定义一些样式：如画笔的颜色，画笔线条的粗细，画笔风格（空心、实心），画笔当中的一些属性等等都将由画笔Paint类来进行设置的
	private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private float radius = 4;
	/**
	 * The distance between dot centres. By default it is 3*radius, which leaves a gap of one
	 * radius between neighbouring dots.
	 */
	private float spacing = radius * 2 + radius;
	/**
	 * The highlight dot is drawn this much larger than the radius of the other dots.
	 */
	private float highlightOffset = 0.5f;

	Animation fadeAnimation;
	/**
	 * 0 or less disables the fade task entirely, because startFade checks that it is greater than
	 * 0.
	 */
	int fadeDuration = 0;
	private IndicatorTask indicatorTask;

	/**
	 * The scroll position in pixels within one cycle through all the views.
	 */
	private int activeOffset = 0;
	/**
	 * The flow's width. It is 0 until a laid-out flow is attached, and onDraw skips the division
	 * while it is 0.
	 */
	private int viewWidth = 0;

    public Animation.AnimationListener animationListener=this;

	/**
	 * 是否自动隐藏指示条
	 */
	private boolean autoHide = false;

	public CircleFlowIndicator(Context context) {
		super(context);
		// Both paints are white; activeType 1 fills the highlight and inactiveType 0 outlines the
		// dots.
		setupPaints(Color.WHITE, Color.WHITE, 1, 0);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		// 通过TypedArray类去索引的到资源索引的数组的内容，此类用来保存一个组styleable数组的资源
		TypedArray typedArr = context.obtainStyledAttributes(attrs,
				R.styleable.CircleFlowIndicator);
		int activeType = typedArr.getInt(R.styleable.CircleFlowIndicator_activeType, 1);
		int activeColor = typedArr.getColor(R.styleable.CircleFlowIndicator_activeColor, 0xFFFFFFFF);
		int inactiveType = typedArr.getInt(R.styleable.CircleFlowIndicator_inactiveType, 0);
		int inactiveColor = typedArr.getColor(R.styleable.CircleFlowIndicator_inactiveColor, 0x44FFFFFF);
		// Defaults are in pixels, because getDimension does not scale a fallback value.
		radius = typedArr.getDimension(R.styleable.CircleFlowIndicator_radius, 4);
		spacing = typedArr.getDimension(R.styleable.CircleFlowIndicator_spacing, radius * 2 + radius);
		highlightOffset = typedArr.getDimension(R.styleable.CircleFlowIndicator_highlightOffset, 0.5f);
		fadeDuration = typedArr.getInt(R.styleable.CircleFlowIndicator_fadeOut, 0);
		autoHide = typedArr.getBoolean(R.styleable.CircleFlowIndicator_centered, false);
		typedArr.recycle();

		// Arguments map by position: activeColor and activeType set the highlight paint,
		// while inactiveColor and inactiveType set the dot paint.
		setupPaints(activeColor, inactiveColor, activeType, inactiveType);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	    // Three dots are drawn while no ViewFlow is attached.
	    int fillItemsCount = 3;
		if (viewFlow != null) {
			fillItemsCount = viewFlow.getViewsCount();
		}
		// Example: with radius 4, spacing 12 and no left padding, the dot centres fall at x = 4,
		// 16 and 28.
		float rightAndLeft = radius + getPaddingLeft();
		// 在给定的界面上绘制以(x，y)为圆心，指定半径的圆，
		for (int i = 0; i < fillItemsCount; i++) {
			canvas.drawCircle((rightAndLeft + i * spacing + 0),
					getPaddingTop() + radius, radius, inactivePaint);
		}
		float cx = 0;
		if (viewWidth != 0) {
			// Example: with a flow width of 320, an offset of 480 and spacing 12, cx = 18. The
			// highlight then sits at x = 22, halfway between the second and third dots.
			cx = activeOffset * spacing / viewWidth;
		}
		canvas.drawCircle(rightAndLeft + cx + 0,
				getPaddingTop() + radius, radius + highlightOffset,
				activePaint);

	}

	// onMeasure测量控件的大小，widthMeasureSpec与heightMeasureSpec都是32位的值，其中高2位是对应的模式（EXACTLY
	// ; AT_MOST ; UNSPECIFIED），分别为1073741824、-2147483648、0
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

	@SuppressWarnings("deprecation")
	private void setupPaints(int activeColor, int inactiveColor,
			int activeType, int inactiveType) {
		// 设置样式笔刷填充类型,STROKE(描边),FILL(填充)和FILL_AND_STROKE(描边加填充)
		switch (inactiveType) {
        // Only inactiveType 1 fills the dots; any other value, including the default 0, draws
        // outlines.
        case 1:
            inactivePaint.setStyle(Paint.Style.FILL);
            break;

        default:
            inactivePaint.setStyle(Paint.Style.STROKE);
            break;
        }

		// 设置颜色值
		inactivePaint.setColor(inactiveColor);

        // The opposite default: only activeType 0 outlines the highlight, and any other value
        // fills it.
        switch (activeType) {
        case 0:
            activePaint.setStyle(Paint.Style.STROKE);
            break;

        default:
            activePaint.setStyle(Paint.Style.FILL);
            break;
        }
		activePaint.setColor(activeColor);
	}

	public void setFillColor(int color) {
		// Recolours the highlight paint whatever its style is.
		activePaint.setColor(color);
		invalidate();
	}

	// invalidate会使视图进行重绘，调用invalidate就一定会执行onDraw函数的布局方法
	public void setStrokeColor(int color) {
		// Recolours the dot paint. That paint is a stroke only when inactiveType is not 1.
		inactivePaint.setColor(color);
		invalidate();
	}

	private int measureWidth(int measureSpec) {
		int result = 0;
		int modeWidth = MeasureSpec.getMode(measureSpec);
		int sizeWidth = MeasureSpec.getSize(measureSpec);

		if (modeWidth == MeasureSpec.EXACTLY) {
			result = sizeWidth;
		} else {
			int fillItemsCount = 3;
			if (viewFlow != null) {
				fillItemsCount = viewFlow.getViewsCount();
			}
			float wellItemWidth = spacing - radius * 2; // 相邻元素之间的间隙
			float inset = getPaddingLeft() + getPaddingRight() + (fillItemsCount * 2 * radius);
			float unexactWidth = wellItemWidth * (fillItemsCount - 1) + inset + 1;
			// Example: 3 items, radius 4, spacing 12 and no padding give gaps 4*2 + inset 24 + 1 =
			// 33 px.
			result = (int) unexactWidth;
			// AT_MOST caps the computed width at the parent's limit. UNSPECIFIED keeps the
			// computed width as is.
			if (modeWidth == MeasureSpec.AT_MOST) {
				result = Math.min(result, sizeWidth);
			}
		}

		return result;
	}

	private int measureHeight(int measureSpec) {
		int result = 0;
		int modeHeight = MeasureSpec.getMode(measureSpec);
		int sizeHeight = MeasureSpec.getSize(measureSpec);

		if (modeHeight == MeasureSpec.EXACTLY) {
			// We were told how big to be
			result = sizeHeight;
		} else {
			// Take the base height
			float inset = getPaddingTop() + getPaddingBottom() + 2 * radius;
			// Example: radius 4 with no padding gives a height of 9 px.
			float unexactHeight = inset + 1; 
			result = (int) unexactHeight;
			if (modeHeight == MeasureSpec.AT_MOST) {
				result = Math.min(result, sizeHeight);
			}
		}
		return result;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hides the indicator at the end of any animation it is listening to. The next onScrolled
		// call shows it again.
		setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		// Each scroll shows the indicator again before the fade timer starts or restarts.
		setVisibility(View.VISIBLE);
		startFade();
		viewWidth = viewFlow.getWidth();
		// The product is 0 when the flow has no width or no views, so in that case the raw h is
		// used and a modulo by zero is avoided. Example: width 320, 3 views and h 1000 give 1000 %
		// 960 = 40.
		if (viewWidth * viewFlow.getViewsCount() != 0 ) {
			activeOffset = h % (viewWidth * viewFlow.getViewsCount());
		}else{
			activeOffset = h;
		}
		invalidate();
	}

	private void startFade() {
		if (fadeDuration > 0) {
			// A new task is created only when none exists or the last one has stopped running.
			// Otherwise the running task is restarted.
			if (indicatorTask == null || indicatorTask.running == false) {
				indicatorTask = new IndicatorTask(this);
				indicatorTask.execute();
			} else {
				indicatorTask.restart();
			}
		}
	}

	@Override
	public void onViewSwitched(View view, int position) {

	}

	@Override
	public void setViewFlow(ViewFlow view) {
		startFade();
		viewFlow = view;
		// The width may still be 0 if the flow has not been laid out yet; onScrolled reads it
		// again on every scroll.
		viewWidth = viewFlow.getWidth();
		invalidate();
	}

}
