package com.briratro.lzn.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;

/**
 * ImageView that loads its image through Volley and, in onDraw, paints only a circle of
 * circleWidth pixels cut from that image, offset by the left and top padding.
 */
public class CircleNetworkImageView2 extends ImageView{

    Context context;
    /** The default image ID. */
    int defaultImageResId;

    /** The bitmap loader. */
    private ImageLoader imageLoader;

    /** The error image ID. */
    int errorImageResId;

    /**
     * Read by CircleImageListener: the view's width becomes screen width times scale, so 1.0 fills
     * the screen width.
     */
    float scale=1.00f;//当前图片的宽度是屏幕的百分比

    /** The URL. */
    private String imageUrl;

    /** The image container. */
    private ImageContainer imageContainer;

    /**
     * In pixels; the circle keeps this size whatever size the view is laid out at.
     */
    private int circleWidth=20;//圆形图片的边长

    public CircleNetworkImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleNetworkImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }
    public void setScale(float scale){
        this.scale=scale;
    }

    //将得到的图片裁剪为圆形
    private Bitmap makeCircle(Bitmap bitmap,int width){

        // The disc is drawn first as a mask, and SRC_IN then keeps bitmap pixels only inside it,
        // so the corners stay transparent. The bitmap is drawn unscaled from (0,0), so only its
        // top-left width-by-width square can show.
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        Bitmap mbitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(mbitmap);
        canvas.drawCircle(width/2, width/2, width/2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return mbitmap;
    }

    /**
     * Sets the default image resource ID.
     *
     * @param defaultImage the new default image resource ID
     */
    public void setDefaultImageResId(int defaultImage) {
        defaultImageResId = defaultImage;
    }

    /**
     * Sets the error image resource ID.
     *
     * @param errorImage the new error image resource ID
     */
    public void setErrorImageResId(int errorImage) {
        errorImageResId = errorImage;
    }

    /**
     * Sets the size of the circular bitmap drawn in onDraw.
     *
     * @param circleWidth the width and height of the circle
     */
    public void setCircleWidth(int circleWidth){
        this.circleWidth=circleWidth;
    }

    /**
     * Immediate image loading
     *
     * @param isInLayoutPass
     *            the is in layout pass
     */
    void loadImage(final boolean isInLayoutPass) {

        // Runs on every layout pass. It returns early while the bounds are unknown, or when the
        // current request already targets imageUrl.
        int width = getWidth();
        int height = getHeight();
        ImageView.ScaleType scaleType = getScaleType();

        boolean wrapWidth = false, wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == LayoutParams.WRAP_CONTENT;
        }

        // if the view's bounds aren't known yet, and this is not a wrap-content/wrap-content
        // view, hold off on loading the image.
        boolean isFullyWrapContent = wrapWidth && wrapHeight;
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }

        // if the URL to be loaded in this view is empty, cancel any old requests and clear the
        // currently loaded image.
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            showDefaultImage();
            return;
        }

        // if there was an old request in this view, check if it needs to be canceled.
        if (imageContainer != null && imageContainer.getRequestUrl() != null) {
            if (imageContainer.getRequestUrl().equals(imageUrl)) {
                // if the request is from the same URL, return.
                return;
            } else {
                // if there is a pre-existing request, cancel it if it's fetching a different URL.
                imageContainer.cancelRequest();
                // The default replaces the old image while the new URL loads.
                showDefaultImage();
            }
        }

        // Calculate the max image width / height to use while ignoring WRAP_CONTENT dimens.
        int maxWidth = wrapWidth ? 0 : width;
        // Zero tells ImageLoader not to limit that dimension.
        int maxHeight = wrapHeight ? 0 : height;

        // The pre-existing content of this view didn't match the current URL. Load the new image
        // from the network.
        ImageContainer newContainer = imageLoader.get(imageUrl,
                new CircleImageListener(this, isInLayoutPass), maxWidth, maxHeight, scaleType);

        // update the ImageContainer to be the new bitmap container.
        imageContainer = newContainer;
    }

    /**
     * Shows the default image contained in the resource Id provided in
     * {@link CircleNetworkImageView2#setDefaultImageResId(int)}.
     */
    private void showDefaultImage() {
        if (defaultImageResId != 0) {
            setImageResource(defaultImageResId);
        } else {
            // Resource ID 0 means no default was set, so the image is cleared instead.
            setImageBitmap(null);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Forces onDraw to run again after a state change.
        invalidate(); 
    }

    /**
     * Gets the image url.
     *
     * @return the image url
     */
    public String getImageURL(){
        return imageUrl;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            // If the view was bound to an image request, cancel it and clear out the image from the
            // view.
            imageContainer.cancelRequest();
            setImageBitmap(null);
            // also clear out the container so we can reload the image if necessary.
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Works only with a BitmapDrawable. A null or other drawable, or a recycled bitmap,
            // throws here and is caught, so nothing is drawn for that frame.
            Bitmap bm=makeCircle(((BitmapDrawable)getDrawable()).getBitmap(),circleWidth);
            canvas.drawBitmap(bm, getPaddingLeft(), getPaddingTop(), null);
        } catch (Exception e) {
            System.out.println("MyImageView  -> onDraw() Canvas: trying to use a recycled bitmap");
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Passing true marks this call as made during layout, so the listener posts an immediate
        // response instead of setting the image mid-layout.
        loadImage(true);
    }

}
