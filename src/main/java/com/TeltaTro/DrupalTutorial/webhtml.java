/*
 * Opens one lesson page in a WebView built in code that fills the screen, with no layout file.
 */
package com.TeltaTro.DrupalTutorial;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one lesson page. MainActivity passes the page's path under the app's assets in the
 * "type" extra, e.g. "h1/2.html".
 */
public class webhtml extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing extra still loads a URL, because Java string concatenation turns null into
        // "null".
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("type"));
    }
}
