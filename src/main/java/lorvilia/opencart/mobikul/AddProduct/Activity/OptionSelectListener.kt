/*
 * Stores the option value id of the selected position in the spinner's tag, so the chosen value
 * can be read back from the spinner; positions follow the list's order.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import lorvilia.opencart.mobikul.AddProduct.model.option.OptionValue

class OptionSelectListener(private val spinner: Spinner, private val list: List<OptionValue>?) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        val option = list?.get(pos)
        spinner.setTag(option?.optionValueId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
