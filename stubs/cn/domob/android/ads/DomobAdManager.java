// Stand-in for the ad SDK's set-up call (not served by any registry): no network, no effect.
package cn.domob.android.ads;

public class DomobAdManager {
	public static void setPublisherId(String publisherId) {
	}
}
