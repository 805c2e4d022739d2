/*
 * Sets a RecyclerView's layout manager in one of three shapes; each call replaces any manager the
 * list had.
 */
package lorvilia.opencart.mobikul.helper

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/** Lays out the app's lists. */
object LayoutHelper {
    /** A grid of [spanCount] columns. */
    fun setGridLayout(recyclerView: RecyclerView, context: Context, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
    }

    /** A list in the given orientation (LinearLayoutManager.VERTICAL or HORIZONTAL). */
    fun setLinearLayout(recyclerView: RecyclerView, context: Context, orientation: Int) {
        // false: items run from the start and are not reversed.
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
    }

    /** A grid of one row or column that scrolls in the given orientation. */
    fun setupGrid(recyclerView: RecyclerView, context: Context, orientation: Int) {
        // A span of 1 gives one column when VERTICAL and one row when HORIZONTAL; items are not
        // reversed.
        recyclerView.layoutManager = GridLayoutManager(context, 1, orientation, false)
    }
}
