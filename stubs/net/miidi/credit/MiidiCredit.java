// Stand-in for the second ad SDK's set-up call (not served by any registry): no network, no effect.
package net.miidi.credit;

import android.content.Context;

public class MiidiCredit {
	public static void init(Context context, String appId, String appSecret, boolean testMode) {
	}
}
