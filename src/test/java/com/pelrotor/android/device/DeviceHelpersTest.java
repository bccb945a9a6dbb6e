/*
 * Robolectric tests of the device helpers. Cell id and LAC are read from TelephonyManager, first
 * from its cell list and then from its cell location. The locale is the first entry in the
 * configuration list. The network name depends on connection type, connection state and
 * permission. The user agent is built on the main looper and then stored. A WebView is captured as
 * a bitmap at display size. The tests drive the shadow telephony and connectivity managers to
 * choose which source each helper reads.
 */
package com.pelrotor.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.LocaleList;
import android.os.Looper;
import android.telephony.CellIdentityCdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager tm = app.getSystemService(TelephonyManager.class);
    /**
     * Setting values through the shadow changes what tm reports to the helpers.
     */
    private final ShadowTelephonyManager shadowTm = shadowOf(tm);

    private void cells(CellInfo... list) {
        shadowTm.setAllCellInfo(Arrays.asList(list));
    }

    @Test
    public void cellIdAndLacComeFromCellListThenLocation() {
        // A GSM cell in the list supplies both the cell id 42 and the LAC 7.
        cells(CellInfoGsmBuilder.newBuilder().setCellIdentity(
                CellIdentityGsmBuilder.newBuilder().setCid(42).setLac(7).build()).build());
        assertEquals(42, CellInfoKt.getCellId(tm));
        assertEquals(7, CellInfoKt.getLac2(tm));

        CellInfoCdma cdma = new CellInfoCdma();
        // The third argument, the base station id 99, becomes the cell id. A CDMA identity has no
        // LAC, so the result is -1.
        cdma.setCellIdentity(new CellIdentityCdma(1, 2, 99, 0, 0, null, null));
        cells(cdma);
        assertEquals(99, CellInfoKt.getCellId(tm));
        assertEquals(-1, CellInfoKt.getLac2(tm));
        GsmCellLocation gsm = new GsmCellLocation();
        gsm.setLacAndCid(5, 6);
        shadowTm.setCellLocation(gsm);
        // With the CDMA list giving no LAC, the LAC is taken from the GSM location instead: 5.
        assertEquals(5, CellInfoKt.getLac2(tm));

        shadowTm.setAllCellInfo(Collections.emptyList());
        // With an empty list the cell id comes from the location's cid, 6.
        assertEquals(6, CellInfoKt.getCellId(tm));
        CdmaCellLocation cdmaLocation = new CdmaCellLocation();
        // The first argument, base station id 31, becomes the cell id; a CDMA location still has
        // no LAC.
        cdmaLocation.setCellLocationData(31, 0, 0, 1, 2);
        shadowTm.setCellLocation(cdmaLocation);
        assertEquals(31, CellInfoKt.getCellId(tm));
        assertEquals(-1, CellInfoKt.getLac2(tm));
        // With no list entries and no location, the cell id falls back to -1.
        shadowTm.setCellLocation(null);
        assertEquals(-1, CellInfoKt.getCellId(tm));
    }

    @Test
    public void localeIsFirstOfList() {
        Configuration configuration = new Configuration();
        configuration.setLocales(new LocaleList(Locale.FRANCE, Locale.US));
        assertEquals(Locale.FRANCE, ConfigurationKt.getLocale(configuration));
    }

    /**
     * Sets both a type name and a subtype name on every call, so the result shows which of them
     * the helper picked.
     */
    private String networkName(int type, int subtype, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, subtype, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        ReflectionHelpers.setField(info, "mSubtypeName", "LTE");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        return new NetworkState(app).getSubtypeName();
    }

    @Test
    public void networkNameDependsOnTypeConnectionAndPermission() {
        String permission = "android.permission.ACCESS_NETWORK_STATE";
        // Without the network-state permission the name is empty, even on a connected wifi
        // network.
        assertEquals("", networkName(ConnectivityManager.TYPE_WIFI, 0, true));
        assertFalse(PermissionKt.hasPermission(app, permission));
        shadowOf(app).grantPermissions(permission);
        assertTrue(PermissionKt.hasPermission(app, permission));
        assertEquals("WIFI", networkName(ConnectivityManager.TYPE_WIFI, 0, true));
        // Connected mobile gives the subtype name; disconnected mobile and ethernet give an empty
        // string.
        assertEquals("LTE", networkName(ConnectivityManager.TYPE_MOBILE, 13, true));
        assertEquals("", networkName(ConnectivityManager.TYPE_MOBILE, 13, false));
        assertEquals("", networkName(ConnectivityManager.TYPE_ETHERNET, 0, true));
    }

    @Test
    public void userAgentIsMadeOnMainThreadThenStored() throws Exception {
        // Clears the stored agent so the first get has to build it.
        UserAgentCache.setUserAgent(null);
        ExecutorService background = Executors.newSingleThreadExecutor();
        Future<String> first = background.submit(() -> UserAgentCache.Companion.get(app));
        // The background get waits on work posted to the main looper, so the test keeps idling
        // that looper until the future completes, or 5 seconds pass.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5); !first.isDone() && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected value is the default user agent of a fresh WebView.
        String expected = new WebView(app).getSettings().getUserAgentString();
        assertEquals(expected, first.get(0, TimeUnit.SECONDS));
        // The main looper is not run now: only the stored value can answer.
        assertEquals(expected, background.submit(() -> UserAgentCache.Companion.get(app)).get(5, TimeUnit.SECONDS));
        // The main thread may hand over the value before anyone waits for it: the value is kept.
        BlockingQueue<String> queue = new ArrayBlockingQueue<>(1);
        new UserAgentTask(app, queue).run();
        // poll does not block, so this passes only if the task already put the value in the queue.
        assertEquals(expected, queue.poll());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapHasDisplaySize() {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // The overridden setFrame keeps the size that layout assigns, so the capture sees the
        // display dimensions.
        WebView view = new WebView(app) {
            // Robolectric's WebView provider keeps no frame; a real one sets it like this.
            @Override
            protected boolean setFrame(int left, int top, int right, int bottom) {
                ReflectionHelpers.setField(this, "mRight", right);
                ReflectionHelpers.setField(this, "mBottom", bottom);
                return true;
            }
        };
        view.setBackground(new ColorDrawable(Color.RED));
        // The centre pixel is red, which shows the view's background was actually drawn into the
        // bitmap.
        Bitmap bitmap = WebViewBitmapKt.captureBitmap(view);
        assertEquals(metrics.widthPixels, bitmap.getWidth());
        assertEquals(metrics.heightPixels, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(metrics.widthPixels / 2, metrics.heightPixels / 2));
    }
}
