/*
 * Nearby state kept in a mutable static field that any code can read or write.
 */
package com.obtalor.nearby;

import com.obtalor.nearby.models.NearByPlayer;

public class MapConstants {

    /** The current user's own entry, as the last player lookup returned it. */
    public static NearByPlayer curPlayer;
}
