package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the counselling screens; the finance home only obtains it.
 */
public class CounsellingViewModel extends ViewModel {
}
