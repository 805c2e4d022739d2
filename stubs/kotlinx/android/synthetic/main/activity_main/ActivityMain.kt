// Stand-in for the retired kotlinx.android.synthetic plugin: the view of activity_main that the code reads.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.support.v4.widget.NestedScrollView
import com.arrow_tech.android.R

val Activity.scroll_view: NestedScrollView?
    get() = findViewById<NestedScrollView>(R.id.scroll_view)
