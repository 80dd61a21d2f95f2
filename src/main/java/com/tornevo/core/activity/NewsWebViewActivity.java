package com.tornevo.core.activity;

/**
 * Web page of a market news item: its "url" under its "title", as WebViewActivity shows it.
 */
public class NewsWebViewActivity extends WebViewActivity {
    public static final String MARKET_NEWS_URL = "https://marketnews.example/";
}
