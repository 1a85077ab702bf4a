package com.briratro.lzn.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 */
public class NetworkImageView2 extends ImageView {
    
	Context context;

    /** The default image ID. */
    int defaultImageResId;

    /** The bitmap loader. */
    private ImageLoader imageLoader;

    /** The error image ID. */
    int errorImageResId;

    /** The URL. */
    private String imageUrl;

    /** The image container. */
    private ImageContainer imageContainer;
    
    /**
     * Fraction of screen width that NetworkImageListener gives the view. With the default 0.65 on
     * a screen 1080 pixels wide, the view becomes 702 pixels wide.
     */
    float scale=0.65f;

    public NetworkImageView2(Context context) {
        this(context, null);
    }

    public NetworkImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }
    
    public void setScale(float scale){
    	this.scale=scale;
    }
 
    
    @SuppressWarnings("deprecation")

   /**
    * Sets the default image resource ID.
    * 
    * @param defaultImage
    *            the new default image resource ID
    */
   public void setDefaultImageResId(final int defaultImage) {
        defaultImageResId = defaultImage;
    }

   /**
    * Sets the error image resource ID.
    * 
    * @param errorImage
    *            the new error image resource ID
    */
public void setErrorImageResId(final int errorImage) {
        errorImageResId = errorImage;
    }

   /**
    * Sets the URL of the image that should be loaded into this view. Note that
    * calling this will immediately either set the cached image (if available)
    * or the default image specified by
    * {@link NetworkImageView2#setDefaultImageResId(int)} on the view.
    * 
    * NOTE: If applicable, 
    * {@link NetworkImageView2#setDefaultImageResId(int)} and
    * {@link NetworkImageView2#setErrorImageResId(int)} should be called prior to
    * calling this function.
    * 
    * @param url
    *            The URL that should be loaded into this ImageView. * @param imageLoader ImageLoader
    *            that will be used to make the request.
    */
public void loadUrl(String url, ImageLoader imageLoader) {
        // If the view has no size yet, loadImage returns early and the load happens on the next
        // layout pass.
        imageUrl = url;
        this.imageLoader = imageLoader;
        // The URL has potentially changed. See if we need to load it.
        loadImage(false);
    }

   /**
    * Immediate image loading
    * 
    * @param isInLayoutPass
    *            the is in layout pass
    */
   void loadImage(final boolean isInLayoutPass) {

        // Called with false from loadUrl and true from onLayout. It returns early while the bounds
        // are unknown, or when the current request already targets imageUrl.
        int width = getWidth();
        int height = getHeight();
        ScaleType scaleType = getScaleType();

        boolean wrapWidth = false, wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == LayoutParams.WRAP_CONTENT;
        }

        // if the view's bounds aren't known yet, and this is not a
        // wrap-content/wrap-content
        // view, hold off on loading the image.
        boolean isFullyWrapContent = wrapWidth && wrapHeight;
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }

        // if the URL to be loaded in this view is empty, cancel any old
        // requests and clear the
        // currently loaded image.
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                // Clearing the container lets a later non-empty URL start a fresh request.
                imageContainer = null;
            }
            showDefaultImage();
            return;
        }

        // if there was an old request in this view, check if it needs to be
        // canceled.
        if (imageContainer != null && imageContainer.getRequestUrl() != null) {
            if (imageContainer.getRequestUrl().equals(imageUrl)) {
                // if the request is from the same URL, return.
                return;
            } else {
                // if there is a pre-existing request, cancel it if it's
                // fetching a different URL.
                imageContainer.cancelRequest();
                // The default replaces the old image while the new URL loads.
                showDefaultImage();
            }
        }

        // Calculate the max image width / height to use while ignoring
        // WRAP_CONTENT dimens.
        int maxWidth = wrapWidth ? 0 : width;
        // Zero tells ImageLoader not to limit that dimension.
        int maxHeight = wrapHeight ? 0 : height;

        // The pre-existing content of this view didn't match the current URL.
        // Load the new image
        // from the network.
        ImageContainer newContainer = imageLoader.get(imageUrl,
    			new NetworkImageListener(this, isInLayoutPass), maxWidth, maxHeight, scaleType);
        
        // update the ImageContainer to be the new bitmap container.
        imageContainer = newContainer;
    }

   /**
    * Shows the default image contained in the resource Id provided in
    * {@link NetworkImageView2#setDefaultImageResId(int)}.
    */
private void showDefaultImage() {
        if (defaultImageResId != 0) {
            setImageResource(defaultImageResId);
        }
        else{
        	// Resource ID 0 means no default was set, so the image is cleared instead.
        	setImageBitmap(null);
        }
    }

    @Override
   protected void drawableStateChanged() {
       super.drawableStateChanged();
       // Forces a redraw after a drawable state change.
       invalidate(); 
   }
    
   /**
    * Gets the image url.
    * 
    * @return the image url
    */
public String getImageURL() {
	   return imageUrl;
   }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            // If the view was bound to an image request, cancel it and clear
            // out the image from the view.
            imageContainer.cancelRequest();
            setImageBitmap(null);
            // also clear out the container so we can reload the image if
            // necessary.
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
   protected void onDraw(Canvas canvas) {
        try {  
            // Exceptions from drawing, such as a recycled bitmap, are caught and only logged, so
            // that frame shows nothing.
            super.onDraw(canvas);  
        } catch (Exception e) {  
	        System.out.println("MyImageView  -> onDraw() Canvas: trying to use a recycled bitmap");  
        }  
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Passing true marks the call as made during layout, so the listener posts an immediate
        // response rather than changing layout params mid-layout.
        loadImage(true);
       
    }

    
   
}
