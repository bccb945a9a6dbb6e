/*
 * Immutable settings bundle that implements SdkSettings. It holds the context holder, SDK info,
 * application and package info, package name, a list of names, a lazy result, a session id and a
 * listener set. It only stores what it is given. The list reference is kept rather than copied, so
 * later changes to that list show through here.
 */
package ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import com.google.android.gms.internal.ads.zzcgy;
import java.util.List;

public final class SignalsModule implements SdkSettings {
    public final ContextHolder context;
    public final zzcgy sdkInfo;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> names;
    public final PackageInfo packageInfo;
    public final LazyValue result;
    public final String sessionId;
    public final client.ListenerSet listeners;

    public SignalsModule(ContextHolder context, zzcgy sdkInfo, ApplicationInfo appInfo, String packageName, List<String> names, PackageInfo packageInfo, LazyValue result, String sessionId, client.ListenerSet listeners) {
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.names = names;
        this.packageInfo = packageInfo;
        this.result = result;
        this.sessionId = sessionId;
        this.listeners = listeners;
    }
}
