/*
 * Wraps a currency reply: an int status, a message and a list of CurrencyModel entries, read
 * through getters only.
 */
package com.tornevo.core.model;

import java.util.List;

public class CurrenciesResponseModel {
    private int status;
    private String message;
    private List<CurrencyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrencyModel> getData() {
        return data;
    }
}
