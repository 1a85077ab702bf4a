package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageButton;

/**
 * Stand-in for the FloatingActionButton library, with the methods the app calls: a plain
 * ImageButton that shows while its list is scrolled away from the top and hides when the list is
 * back at the top or when hidden.
 */
public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** animate is not used: the button hides at once. */
    public void hide(boolean animate) {
        hide();
    }

    /** Watches the list's scrolling (without taking the list's own scroll listener). */
    public void attachToListView(final AbsListView listView) {
        listView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listView.getFirstVisiblePosition() > 0) {
                    show();
                } else {
                    hide();
                }
            }
        });
    }
}
