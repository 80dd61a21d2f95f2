package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The BharatX pay-later view model; pay-later is not offered, so it starts nothing.
 */
public class BharatXViewModel extends ViewModel {
}
