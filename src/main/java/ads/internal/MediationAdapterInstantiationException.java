/*
 * Signals that a mediation adapter class could not be instantiated, with error code 3.
 */
package ads.internal;

public final class MediationAdapterInstantiationException extends MediationException {
    public MediationAdapterInstantiationException() {
        super(3, "Unable to instantiate mediation adapter class.");
    }
}
