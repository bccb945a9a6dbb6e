// Stand-in for the ad SDK's track group array.
package com.google.android.gms.internal.ads;

public final class zzaft {}
