/*
 * Moves one child of AutoTextView during a switch. The child is translated vertically by one
 * switcher height and rotated about the X axis through a Camera. An in-animation travels from one
 * height away back to rest, and an out-animation travels from rest to one height away; scrollDir
 * flips the sign for backward instances. initialize, which the framework calls before the first
 * frame, creates the Camera and captures the switcher's width and height as the pivot.
 * applyTransformation then builds each frame's matrix from those values, so it depends on
 * initialize having run.
 */
package com.briratro.lzn.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 自定义动画：实现动画集合动画效果，除了使用AnimationSet实现动画集，还可以自定义
 */
class FlipAnimation extends Animation {

	private final float fromDegrees;
	private final float toDegrees;
	private final boolean isIn;
	private final boolean isForward;

	private float pivotY;
	private float pivotX;
	private Camera camera;

	final AutoTextView textSwitcher;

	/**
	 * 
	 * @param textSwitcher
	 *            TextSwitcher实现了ViewSwitcher，内部有2个View，由此可以造成一个切换控件的效果
	 * @param fromDegrees
	 *            动画开始时X轴的角度
	 * @param toDegrees
	 *            动画结束时的角度
	 * @param isIn
	 *            true为进入动画，false为退出动画
	 * @param isForword
	 *            是否向上滚动 slideInAnimation slideOutAnimation：true
	 *            slideInReverseAnimation slideOutReverseAnimation:false
	 */
	public FlipAnimation(AutoTextView textSwitcher, float fromDegrees,
			float toDegrees, boolean isIn, boolean isForword) {
		this.textSwitcher = textSwitcher;
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.isIn = isIn;
		this.isForward = isForword;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Linear between the two angles. AutoTextView passes 0 and 0, so its animations always
		// rotate by 0 degrees.
		float degrees = fromDegrees
				+ ((toDegrees - fromDegrees) * interpolatedTime);// 由角度θ的变化（变化步长大小会不同）实现动画的切换
		float centerX = this.pivotX;
		float centerY = this.pivotY;
		Camera camera = this.camera;
		// Example: with pivotY 40 at interpolatedTime 0.25, an in-animation shifts by
		// scrollDir*40*(0.25-1) = ∓30 and reaches 0 at time 1, while an out-animation shifts by
		// ±10 and reaches ±40.
		int scrollDir = (isForward) ? 1 : -1;// true 字向上移动，false字向下移动
		Matrix matrix = t.getMatrix();
		// save and restore return the camera to its prior state after each frame, so translations
		// and rotations do not add up from one frame to the next.
		camera.save();
		if (isIn)
			camera.translate(
					0.0F,
					scrollDir * this.pivotY * (interpolatedTime - 1.0F), 0.0F); // "in"效果,
																				// 由下向上
																				// 滚动
																				// pivotY*(interpolatedTime
																				// -
																				// 1)从底部(-pivotY)至当前位置0
		else
			camera.translate(0.0F, scrollDir * this.pivotY * interpolatedTime,
					0.0F); // "out"效果,pivotY*(interpolatedTime)相对位移从底部至顶部，degrees逐渐增大顶部较宽，模拟旋转效果
		camera.rotateX(degrees);
		camera.getMatrix(matrix);
		camera.restore();
		// The camera transform is applied with the pivot moved to the origin, and the pivot is
		// moved back afterwards, so the rotation turns about (pivotX, pivotY).
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		this.camera = new Camera();
		// The sizes are read once per initialize, so a switcher that is resized afterwards keeps
		// the old slide distance until the animation is initialized again.
		this.pivotY = textSwitcher.getHeight();
		this.pivotX = textSwitcher.getWidth();
	}
}
