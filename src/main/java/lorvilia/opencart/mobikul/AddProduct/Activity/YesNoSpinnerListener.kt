/*
 * Records a yes/no spinner's choice as a string tag on the spinner itself, for code that later
 * reads the tag instead of the selection.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/**
 * Tags "1" for the first entry (yes) and "0" for any other, matching initYesNoSpinner.
 */
class YesNoSpinnerListener(private val spinner: Spinner) :AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
       if(pos == 0){
           spinner.setTag("1")
       } else {
           spinner.setTag("0")
       }

    }

    /**
     * Clearing the selection leaves the last tag in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {


    }

}
