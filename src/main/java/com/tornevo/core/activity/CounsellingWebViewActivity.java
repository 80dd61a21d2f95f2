package com.tornevo.core.activity;

/**
 * Shows a counselling page at the "url" extra.
 */
public class CounsellingWebViewActivity extends WebViewActivity {
}
