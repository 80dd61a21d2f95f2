package app.prinovex;


/**
 * Converts shown prices to the amounts payments are made in.
 */
public class PriceHelper {
    /** The price in paise, as payments take it. */
    public String getTransactionPrice(String price) {
        return String.valueOf(Math.round(Double.parseDouble(price) * 100));
    }
}
