// Stand-in for the retired kotlinx.android.synthetic plugin: the view of activity_my_wishlist that the code reads.
package kotlinx.android.synthetic.main.activity_my_wishlist

import android.app.Activity
import android.view.View
import com.arrow_tech.android.R

val Activity.movetohomepage: View
    get() = findViewById<View>(R.id.movetohomepage)!!
