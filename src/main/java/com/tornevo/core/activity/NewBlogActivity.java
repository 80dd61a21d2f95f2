package com.tornevo.core.activity;

/**
 * The blog screen in the new style, under the "title" extra: the same blogs list.
 */
public class NewBlogActivity extends BlogActivity {
}
