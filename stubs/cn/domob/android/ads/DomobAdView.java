// Stand-in for the ad SDK's banner view (not served by any registry): an empty view, no network.
package cn.domob.android.ads;

import android.content.Context;
import android.view.View;

public class DomobAdView extends View {
	public DomobAdView(Context context) {
		super(context);
	}
}
