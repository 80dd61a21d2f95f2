package com.tornevo.core.listener;

/** The activity that hosts the quiz test series screens. */
public interface TestSeriesListener {
}
