/*
 * Sorts zzank objects by b_4 in descending order; for example, values 5 and 2 give 2 - 5 = -3,
 * which puts 5 first.
 */
package ads.internal;

import com.google.android.gms.internal.ads.zzank;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((zzank) obj2).b_4 - ((zzank) obj).b_4;
    }
}
