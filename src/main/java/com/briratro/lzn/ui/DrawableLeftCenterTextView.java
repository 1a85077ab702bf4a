/*
 * A TextView that draws its left compound icon and its text as one centered block. Before normal
 * drawing, it shifts the canvas right by half of the width left over after the text, the icon
 * padding and the icon's intrinsic width. Without a left drawable, drawing is unchanged.
 */
package com.briratro.lzn.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文本居中，图标偎依其左
 */
public class DrawableLeftCenterTextView extends TextView {

	public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableLeftCenterTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawables[] = getCompoundDrawables();
		if (drawables != null) {
			Drawable left = drawables[0];
			if (left != null) {
				float textWidth = getPaint().measureText(getText().toString()); // 文本内容宽度
				float contentWidth = textWidth + getCompoundDrawablePadding()
						+ left.getIntrinsicWidth(); // 图标与文本加间距后的总宽度
				// Example: with a view width 300, text 100, padding 10 and icon 40, the content is
				// 150 wide and the canvas moves right by 75.
				float dx = (getWidth() - contentWidth) / 2; // 计算居中偏移
				canvas.translate(dx, 0); // 移动画布居中
			}
		}
		super.onDraw(canvas);
	}
}
