package payment;

/**
 * Holder of the payment status callback implemented by checkout screens.
 */
public final class PaymentHandler {
    private PaymentHandler() {
    }

    /**
     * Receives the outcome of a payment.
     */
    public interface PaymentStatusListener {
    }
}
