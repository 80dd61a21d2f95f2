package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the settings; the finance home only obtains it.
 */
public class SettingViewModel extends ViewModel {
}
