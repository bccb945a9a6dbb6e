// Stand-in for the ad SDK's reward item: only its type is used here.
package com.google.android.gms.internal.ads;

public final class zzccm {
}
