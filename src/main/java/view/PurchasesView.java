package view;

/**
 * Screen that lists the user's purchases and opens their invoices.
 */
public interface PurchasesView {
    void openInvoice(String invoice);
}
