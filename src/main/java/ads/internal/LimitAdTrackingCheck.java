/*
 * Records a tracking state in a SignalMessage by reflectively calling a static method with the
 * environment's context and reading back a Boolean. The state is first set to 3, then overwritten
 * with 2 for true or 1 for false. A SettingNotFoundException from the call leaves the 3 in place;
 * any other invocation failure is rethrown.
 */
package ads.internal;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class LimitAdTrackingCheck extends EncryptedMethodTask {


    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder first = this.builder;
        // A builder that has already built is copied first, so the message it produced earlier is
        // not changed by the write.
        if (first.isBuilt) {
            first.copyOnWrite();
            first.isBuilt = false;
        }
        SignalMessage.setTrackingState((SignalMessage) first.instance, 3);
        try {
            boolean dnt = (Boolean) this.method.invoke(null, new Object[] { environment.context });
            int trackingState = dnt ? 2 : 1;
            MessageBuilder current = this.builder;
            if (current.isBuilt) {
                current.copyOnWrite();
                current.isBuilt = false;
            }
            SignalMessage.setTrackingState((SignalMessage) current.instance, trackingState);
        } catch (InvocationTargetException e) {
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }


    public LimitAdTrackingCheck(SignalEnvironment environment, SignalMessageBuilder builder, int index) {
        super(environment,
                "C4ABHXMC4Or135sUJAGmAZL7HooHNZP1UfgRABckcZiPz1ZmVgJdnOYsXpFfGNDm", "g3BGUt7d66xOdZBupykHW98GzX67EHn7TL2MGbC1jkL=", builder, index, 49);
    }
}
