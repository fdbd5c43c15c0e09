/*
 * Loads the url passed to newInstance into a WebView and hides the progress bar once the client
 * reports that the page has finished.
 */
package com.obvetix.radiolikemee.ui.fragments.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvetix.radiolikemee.databinding.FragmentWebViewBinding;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;

/** Shows the page at its url, with a progress bar until the page has loaded. */
public class WebViewFragment extends MainFragment {
    private static final String ARG_URL = "url";

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWebViewBinding binding = FragmentWebViewBinding.inflate(inflater, container, false);
        // Setting a WebViewClient keeps link navigation inside this WebView and supplies the
        // finish callback. The bar is hidden at the first finished page and is not shown again for
        // later navigation.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBarWebView.setVisibility(View.GONE);
            }
        });
        // The url is read from the arguments each time the view is built, so a recreated view
        // loads the page from the start.
        binding.webView.loadUrl(requireArguments().getString(ARG_URL));
        return binding.getRoot();
    }
}
