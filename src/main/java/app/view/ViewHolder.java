/*
 * Holds an Enableable cast to View, which must be one, plus an attached flag and a counter.
 */
package app.view;

import android.view.View;

public final class ViewHolder {

    /**
     * 关联的视图
     */
    public final View     view;
    public       boolean  attached = false;
    public       int      count    = 0;

    public ViewHolder(Enableable view) {
        this.view = (View) view;
    }


}
