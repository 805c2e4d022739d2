/*
 * Lists a product's attribute groups in a vertical RecyclerView, one FeaturedItem per group. Each
 * item holds the group name plus parallel lists of attribute names and texts. When there are no
 * groups, a grey "no feature" message is shown instead. Either view is built in code and added to
 * featureContainer from the freshly inflated layout, so each onCreateView call adds one child.
 */
package lorvilia.opencart.mobikul;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.adapter.FeaturedAdapter;
import lorvilia.opencart.mobikul.data.FeaturedItem;
import lorvilia.opencart.mobikul.model.CartProduct;

/**
 * The one-argument constructor keeps product, as JSON, in the arguments, which a fragment rebuilt
 * after recreation gets back. onCreateView reads it from there and dereferences it and its
 * attribute groups.
 */
@SuppressLint("ValidFragment")
public class FeaturedFragment extends Fragment {

    View view = null;
    private LinearLayout featureContainer;
    private CartProduct product;



    @SuppressLint("ValidFragment")
    public FeaturedFragment() {
    }

    public FeaturedFragment(CartProduct product) {
        Bundle arguments = new Bundle();
        arguments.putString("product", new Gson().toJson(product));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_featured_tab, container, false);
        featureContainer = view.findViewById(R.id.featureContentLayout);
        product = new Gson().fromJson(getArguments().getString("product"), CartProduct.class);
        View content;
        // getAttributeGroups must not return null. An empty list takes the text branch.
        if (product.getAttributeGroups().size() != 0) {
            RecyclerView recyclerView = new RecyclerView(getActivity());
            content = recyclerView;
            ArrayList<FeaturedItem> items = new ArrayList<>();
            // title and subTitle are kept index-aligned: entry k of each comes from the same
            // attribute. A group with attributes (RAM, 8GB) and (Speed, 3200) gives titles [RAM,
            // Speed] and subtitles [8GB, 3200].
            for (int groupIndex = 0; groupIndex < product.getAttributeGroups().size(); groupIndex++) {
                ArrayList<String> title = new ArrayList<>();
                ArrayList<String> subTitle = new ArrayList<>();
                for (int k = 0; k < product.getAttributeGroups().get(groupIndex).getAttributes().size(); k++) {
                    title.add(product.getAttributeGroups().get(groupIndex).getAttributes().get(k).getName());
                    subTitle.add(product.getAttributeGroups().get(groupIndex).getAttributes().get(k).getText());
                }
                items.add(new FeaturedItem(product.getAttributeGroups().get(groupIndex).getName(), title, subTitle));

            }
            // The adapter and the layout manager are both set before the list is added. No layout
            // params are set on the list, so addView gives it the container's defaults.
            recyclerView.setAdapter(new FeaturedAdapter(getActivity(), items));

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        } else {
            TextView tv = new TextView(getActivity());
            content = tv;
            tv.setText(getActivity().getResources().getString(R.string.no_feature_available));
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_gray));
            // The single-argument setTextSize is in scaled pixels, while the padding values are
            // raw pixels.
            tv.setTextSize(16);
            tv.setPadding(20, 20, 20, 20);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tv.setGravity(4);
        }
        // The content is added to the newly inflated layout, so a recreated view never holds a
        // leftover child from an earlier call.
        featureContainer.addView(content);

        return view;
    }
}
