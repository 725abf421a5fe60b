package com.syterio.qile.pages.other;

/**
 * The web page screen under the name most callers use. It is NativeWebViewActivity itself: the
 * same extras (PARAMS_TITLE, PARAMS_URL), layout and behaviour.
 */
public class WebViewActivity extends NativeWebViewActivity {
}
