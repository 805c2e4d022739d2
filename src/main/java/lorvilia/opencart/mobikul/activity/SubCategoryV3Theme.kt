/*
 * Fetches categories with the id "0" when the view is built and shows each one as a banner through
 * BannerAdapter. The callback hides the progress and shows either an error text or the banners. It
 * first checks that the fragment still has a context, since getString and the adapter need one.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.adapter.BannerAdapter
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.model.CategoryModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.SubcategoryData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The categories tab of the home screen's bottom bar: the store's top categories, one banner each.
 * A banner opens the category's sub-categories, or its products when it has none.
 */
class SubCategoryV3Theme : Fragment() {

    private lateinit var list: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_categories, container, false)
        list = view.findViewById(R.id.categories_list)
        progress = view.findViewById(R.id.progress_bar)
        errorText = view.findViewById(R.id.error_tv)
        // The list gets its vertical layout before the request, so the adapter shows as soon as it
        // is set.
        LayoutHelper.setLinearLayout(list, inflater.context, LinearLayoutManager.VERTICAL)
        ApiClient.getCategories(inflater.context, "0", RetrofitCustomCallback(callback, inflater.context))
        return view
    }

    private val callback = object : Callback<SubcategoryData> {
        override fun onResponse(call: Call<SubcategoryData>, response: Response<SubcategoryData>) {
            // A fragment detached before the reply has no context; returning here avoids
            // getString, which throws on a detached fragment.
            val context = context ?: return
            progress.visibility = View.GONE
            val data = response.body()
            // A missing body and error 1 both end here; the server's message is shown when it
            // gives one.
            if (data == null || data.error == 1) {
                errorText.text = data?.message ?: getString(R.string.something_went_wrong)
                errorText.visibility = View.VISIBLE
                return
            }
            // Each banner shows over the app's category colour, which also heads the category's page.
            val colour = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.category_background))
            val models = ArrayList<CategoryModel>()
            // Null categories add nothing, so an empty adapter is set and the list stays blank.
            data.categories?.forEach {
                // Every banner gets the same colour in both colour slots and its image passed
                // twice, along with its hasChildren flag.
                models.add(CategoryModel(it.categoryId, it.name, it.image, it.image, colour, colour, it.hasChildren))
            }
            list.adapter = BannerAdapter(models, context)
        }

        override fun onFailure(call: Call<SubcategoryData>, t: Throwable) {
            if (context == null) return
            progress.visibility = View.GONE
            errorText.text = getString(R.string.something_went_wrong)
            errorText.visibility = View.VISIBLE
        }
    }
}
