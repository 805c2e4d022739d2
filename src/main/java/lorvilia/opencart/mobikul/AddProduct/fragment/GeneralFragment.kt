/*
 * Holds the description form for one language, bound to a DescriptionData model that is recreated
 * with each view. The host must set languageId, through setId or directly, before the view is
 * created, because onCreateView copies it into the model and reading an unset lateinit property
 * throws. If setProductDescription was called first, onViewCreated prefills the name, description,
 * meta fields and tag. getBinding lets the host read what was entered and only works once
 * onCreateView has run.
 */
package lorvilia.opencart.mobikul.AddProduct.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorvilia.opencart.mobikul.AddProduct.model.general.ProductDescription
import lorvilia.opencart.mobikul.databinding.GeneralFragmentBinding

class GeneralFragment : Fragment() {
    private var productDescription: ProductDescription? = null
    private lateinit var fragmentGeneralBinding: GeneralFragmentBinding
    /**
     * A fresh model is built each time the view is created, so values typed into an earlier view
     * are not carried over.
     */
    private lateinit var mData: DescriptionData
    lateinit var languageId: String
    var position = 0

    fun setProductDescription(productDescription: ProductDescription) {
        this.productDescription = productDescription
    }

    fun getBinding(): GeneralFragmentBinding {
        return fragmentGeneralBinding
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentGeneralBinding = GeneralFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        mData = DescriptionData()
        fragmentGeneralBinding.model = mData
        mData.languageId = languageId
        return fragmentGeneralBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no description set the form keeps DescriptionData's defaults; when one is set, each
        // copied field must be non-null or its `!!` throws.
        productDescription?.let {
            mData.description = it.description!!
            mData.productName = it.name!!
            mData.metaTagTitle = it.metaTitle!!
            mData.metaTagKeyDescription = it.metaDescription!!
            mData.metaTagKeywords = it.metaKeyword!!
            mData.productTag = it.tag!!
            // Assigning the model again makes the binding re-read the values copied above.
            fragmentGeneralBinding.model = mData
        }
    }

    fun setId(id: String) {
        languageId = id
        // Logs the id under the tag "LanguageId" each time it is set.
        Log.d("LanguageId", "------->$languageId")
    }
}
