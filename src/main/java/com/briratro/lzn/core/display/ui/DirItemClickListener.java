/*
 * Passes a row click in the directory list to the popup's OnDirSelectedListener.
 */
package com.briratro.lzn.core.display.ui;

import android.view.View;
import android.widget.AdapterView;

class DirItemClickListener
    implements AdapterView.OnItemClickListener
{

    final DirPopupWindow popup;

    DirItemClickListener(DirPopupWindow popupWindow)
    {
    	popup = popupWindow;
    }

    public void onItemClick(AdapterView<?> av, View v, int position, long id)
    {
        // With no listener set, clicks are ignored. The position indexes popup.items directly, so
        // the list must stay in adapter order.
        if(popup.listener != null)
        {
        	popup.listener.onDirSelected(popup.items.get(position));
        }
    }
}
