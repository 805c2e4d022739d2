/*
 * Shows a product's description as HTML in a WebView, or an error text when the description is
 * missing. onCreateView hides the host's progress bar, rebuilds the CartProduct from its JSON
 * argument, and makes exactly one of the two views visible.
 */
package lorvilia.opencart.mobikul;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.arrow_tech.android.R;
import com.google.gson.Gson;

import lorvilia.opencart.mobikul.model.CartProduct;

/**
 * The one-argument constructor keeps product, as JSON, in the arguments, which a fragment rebuilt
 * after recreation gets back; onCreateView reads it from there. The host activity must be a
 * BaseActivity.
 */
@SuppressLint("ValidFragment")
public class DescriptionFragment extends Fragment {

    View view;
    private WebView webView;
    private CartProduct product ;

    /**
     * This is the constructor used when the fragment is recreated, and the saved arguments come
     * back with it. A fresh instance made this way has no "product" argument, which onCreateView
     * needs.
     */
    public DescriptionFragment() {
    }

    @SuppressLint("ValidFragment")
    public DescriptionFragment(CartProduct product) {
        Bundle arguments = new Bundle();
        arguments.putString("product", new Gson().toJson(product));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_description_tab, container, false);
        ((BaseActivity) getActivity()).hideProgressBar();
        webView = view.findViewById(R.id.webView);
        product = new Gson().fromJson(getArguments().getString("product"), CartProduct.class);
        // A description must be non-null and at least two characters long to be shown, so a
        // one-character description gets the error text.
        if (product.getDescription().length() > 1) {
            webView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.error_tv).setVisibility(View.GONE);
            // Any exception while loading is printed and swallowed, and the view is still returned
            // with the WebView visible.
            try {
                webView.setFocusable(true);
                // Passes no base URL or history URL, so the description string is rendered
                // directly as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, product.getDescription(), "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.findViewById(R.id.error_tv).setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

        }
        return view;
    }
}
