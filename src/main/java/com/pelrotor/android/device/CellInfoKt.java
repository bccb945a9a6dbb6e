/*
 * Reads the serving cell's id and location area code from a TelephonyManager. On API 26 and up it
 * uses the per-cell list, and it falls back to the legacy CellLocation otherwise. Both public
 * getters look only at the first CellInfo entry and then defer to a private location helper, which
 * returns -1 for any location type it does not handle.
 */
package com.pelrotor.android.device;

import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CellInfoKt {
    /**
     * On API 26+, a null or empty cell list gives a null first entry, which fails both instanceof
     * checks and drops to the location fallback, as does a first entry of any type other than GSM
     * or CDMA.
     */
    public static final int getCellId(TelephonyManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<CellInfo> allCellInfo = manager.getAllCellInfo();
            CellInfo info = allCellInfo != null ? CollectionsKt.firstOrNull(allCellInfo) : null;
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm cellIdentity = ((CellInfoGsm) info).getCellIdentity();
                return cellIdentity.getCid();
            } else if (info instanceof CellInfoCdma) {
                CellIdentityCdma cellIdentity = ((CellInfoCdma) info).getCellIdentity();
                return cellIdentity.getBasestationId();
            }
            return getCellIdFromLocation(manager);
        }
        return getCellIdFromLocation(manager);
    }

    /**
     * Only a GSM entry yields a LAC here. A CDMA first entry falls back to getLocationLac, which
     * returns -1 for anything but a GsmCellLocation, so a CdmaCellLocation gives -1.
     */
    public static final int getLac2(TelephonyManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<CellInfo> allCellInfo = manager.getAllCellInfo();
            CellInfo info = allCellInfo != null ? CollectionsKt.firstOrNull(allCellInfo) : null;
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm cellIdentity = ((CellInfoGsm) info).getCellIdentity();
                return cellIdentity.getLac();
            }
            return getLocationLac(manager);
        }
        return getLocationLac(manager);
    }

    private static final int getCellIdFromLocation(TelephonyManager manager) {
        CellLocation location = manager.getCellLocation();
        if (location instanceof GsmCellLocation) {
            return ((GsmCellLocation) location).getCid();
        } else if (location instanceof CdmaCellLocation) {
            return ((CdmaCellLocation) location).getBaseStationId();
        } else {
            return -1;
        }
    }

    private static final int getLocationLac(TelephonyManager manager) {
        CellLocation location = manager.getCellLocation();
        if (location instanceof GsmCellLocation) {
            return ((GsmCellLocation) location).getLac();
        } else {
            return -1;
        }
    }
}
