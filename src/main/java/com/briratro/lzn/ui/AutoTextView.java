/*
 * A TextSwitcher that rolls between two single-line TextViews, sliding each one vertically with a
 * FlipAnimation, and can put a "hot" or "new" icon to the left of the text. The constructor reads
 * the text size, then setupAnimations loads the icons, registers this view as its own factory so
 * makeView builds the children, and installs the forward in/out animation pair. Callers decorate
 * the hidden next child with setLabel before switching, or the visible child with setCurrentLabel.
 * The url and label are only stored here, for callers to read back.
 */
package com.briratro.lzn.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.briratro.lzn.R;

public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

	private Context context;
	/**
	 * In pixels. Every constructor path replaces this with the attribute value, or with 10sp
	 * converted to pixels.
	 */
	private float textSize = 32;
	private String url = null;
	private String label = null;

	/**
	 * Refers to the child built by the latest makeView call; each call replaces it.
	 */
	private TextView textView = null;

	private Drawable hotIcon = null;
	private Drawable newIcon = null;

	private FlipAnimation slideInAnimation = null;
	private FlipAnimation slideOutAnimation = null;

	@SuppressWarnings("unused")
	private FlipAnimation slideInReverseAnimation = null;
	@SuppressWarnings("unused")
	private FlipAnimation slideOutReverseAnimation = null;

	public AutoTextView(Context context) {
		this(context, null);
	}

	public AutoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray arr = context.obtainStyledAttributes(attrs,
				com.briratro.lzn.R.styleable.AutoTextView);
		// getDimension returns pixels, which is why makeView applies the size with
		// COMPLEX_UNIT_PX. Example: on a display with a scaled density of 2, the 10sp default
		// becomes 20px.
		textSize = arr.getDimension(R.styleable.AutoTextView_textSize,
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
						getResources().getDisplayMetrics()));
		arr.recycle();
		// Must be set before setupAnimations, because setFactory calls makeView right away, and
		// makeView needs context and textSize.
		this.context = context;
		setupAnimations();
	}

	private void loadIcons() {
		// 从资源中获取Icon
		hotIcon = getResources().getDrawable(R.drawable.home_ic_hot);
		// setCompoundDrawables draws a drawable within its own bounds, so without these bounds the
		// icons would appear with zero size.
		hotIcon.setBounds(0, 0, hotIcon.getMinimumWidth(),
				hotIcon.getMinimumHeight());
		newIcon = getResources().getDrawable(R.drawable.home_ic_new);
		newIcon.setBounds(0, 0, newIcon.getMinimumWidth(),
				newIcon.getMinimumHeight());
	}

	/**
	 * 创建动画集
	 * 
	 * @param YRotationFrom
	 *            动画开始时X轴的角度
	 * @param YRotationTo
	 *            动画结束时的角度
	 * @param reverse
	 *            是否反转 in运动反转，out运动不反转
	 * @param isForword
	 *            是否向上滚动 slideInAnimation slideOutAnimation：true
	 *            slideInReverseAnimation slideOutReverseAnimation:false
	 */
	private FlipAnimation createAnimation(float YRotationFrom,
			float YRotationTo, boolean reverse, boolean isForword) {
		FlipAnimation flipAnimation = new FlipAnimation(this, YRotationFrom,
				YRotationTo, reverse, isForword);
		// Each switch takes 300 ms. fillAfter is false, so the transform is dropped once the
		// animation ends.
		flipAnimation.setDuration(300);
		flipAnimation.setFillAfter(false);
		flipAnimation.setInterpolator(new AccelerateInterpolator());
		return flipAnimation;
	}

	private void setupAnimations() {
		loadIcons();
		setFactory(this);
		// With both angles 0, the rotation in applyTransformation stays at 0 and the switch is a
		// pure vertical slide.
		slideInAnimation = createAnimation(0, 0, true, true);
		slideOutAnimation = createAnimation(0, 0, false, true);

		slideInReverseAnimation = createAnimation(0, 0, true, false);
		slideOutReverseAnimation = createAnimation(0, 0, false, false);

		setInAnimation(slideInAnimation);
		setOutAnimation(slideOutAnimation);
	}

	/**
	 * Puts the forward pair back in place when other animations were installed. The identity
	 * checks skip the setters when the pair is already set.
	 */
	public void resetAnimations() {
		if (getInAnimation() != slideInAnimation) {
			setInAnimation(slideInAnimation);
		}
		if (getOutAnimation() != slideOutAnimation) {
			setOutAnimation(slideOutAnimation);
		}
	}

	public String getLabel() {
		return label;
	}

	public String getUrl() {
		return url;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View makeView() {
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		textView = new TextView(context);
		textView.setLayoutParams(flp);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		textView.setTextColor(getResources().getColor(R.color.textcolor_46454d));
		textView.setMaxLines(1);
		// 10 px gap between the left icon and the text.
		textView.setCompoundDrawablePadding(10);
		return textView;
	}

	private void setLeftDrawable(TextView textView, Drawable drawable) {
		textView.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * Decorates the view now on screen; setLabel decorates the next view before a switch shows it.
	 * Labels other than "hot" and "new" clear the icon, and a null label throws.
	 */
	public void setCurrentLabel(String label) {
		this.label = label;
		if (label.equals("hot")) {
			setLeftDrawable((TextView) getCurrentView(), hotIcon);
		} else if (label.equals("new")) {
			setLeftDrawable((TextView) getCurrentView(), newIcon);
		} else {
			setLeftDrawable((TextView) getCurrentView(), null);
		}
	}

	/**
	 * The label is stored before the comparison, so a null label is kept in the field just before
	 * equals throws.
	 */
	public void setLabel(String label) {
		this.label = label;
		if (label.equals("hot")) {
			setLeftDrawable((TextView) getNextView(), hotIcon);
		} else if (label.equals("new")) {
			setLeftDrawable((TextView) getNextView(), newIcon);
		} else {
			setLeftDrawable((TextView) getNextView(), null);
		}
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
