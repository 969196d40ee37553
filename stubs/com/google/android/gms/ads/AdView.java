// Stand-in for the ad service's banner view: no ad is fetched or shown here. The STD search only holds one.
package com.google.android.gms.ads;

/**
 * This stub is an empty class, unlike the real AdView, which is a view that loads banners.
 */
public class AdView {
}
