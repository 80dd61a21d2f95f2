package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * The Sensex/Nifty ticker rows the server returns, as a list.
 */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
