/*
 * Writes "+" into the spinner's tag for position 0 (add) and "-" for any other position, so a sign
 * spinner's tag carries the chosen prefix.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class SignSpinnerListener(private val spinner: Spinner):AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        if(pos == 0){
            spinner.setTag("+")
        } else {
            spinner.setTag("-")
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {


    }

}
