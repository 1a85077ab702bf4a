/*
 * Volley NetworkImageView that wraps each loaded bitmap in a StateListDrawable. The
 * pressed-and-enabled state shows a copy from roundCorners, which carries a faint dark rounded
 * overlay, and other states show the plain bitmap.
 */
package com.briratro.lzn.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;

/**
 * 自定义的volley 的NetworkImageView，用于实现修改框的功能
 */
public class MaskNetworkImgeView extends NetworkImageView {
    public MaskNetworkImgeView(Context context) {
        super(context);
    }

    public MaskNetworkImgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskNetworkImgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Drawable roundCorners(Drawable d) {

        // Throws ClassCastException unless d is a BitmapDrawable; setImageBitmap passes one.
        Bitmap bm = ((BitmapDrawable) d).getBitmap();
        Paint p = new Paint();
        p.setColor(0x10000000);
        // Painting goes onto a mutable ARGB_8888 copy, so the source bitmap keeps its pixels for
        // the unpressed states.
        Bitmap output = bm.copy(Bitmap.Config.ARGB_8888, true);


        //创建一个RectF对象，4个值为图片的4个边的坐标。一般矩形区域，我们最常用到的是4个顶点的坐标。
        //但是在RectF中存储的是左、上、右、下4个边的坐标
        RectF rect = new RectF(0, 0, bm.getWidth(), bm.getHeight());

        //开始绘图
        Canvas c = new Canvas(output);

        //绘制圆角矩形，第二个参数是x半径，第三个参数是y半径
        c.drawRoundRect(rect, 4, 4, p);

        return new BitmapDrawable(getContext().getResources(), output);
    }

    public StateListDrawable createStateDrawable(Context context, Drawable defaultDrawable){
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable picks the first matching entry, so the pressed entry must be added
        // before ENABLED_STATE_SET, which a pressed view also matches.
        drawable.addState(View.PRESSED_ENABLED_STATE_SET, roundCorners(defaultDrawable));
        drawable.addState(View.ENABLED_STATE_SET, defaultDrawable);
        drawable.addState(View.EMPTY_STATE_SET, defaultDrawable);
        return drawable ;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, leaving the current drawable shown.
        if(bitmap!=null){
            Drawable d = new BitmapDrawable(getContext().getResources(), bitmap);
            setImageDrawable(createStateDrawable(getContext(), d));
        }
    }
}
