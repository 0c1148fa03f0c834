// Stand-in for the engine's paging node (not served by any registry): its pages lie side by side, a
// window width plus the spacing apart, the current one in view; a horizontal drag that no button
// took turns to the next or previous page.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.utils.Handles;

import java.util.ArrayList;
import java.util.List;

public class PageControl extends Node {
	public interface IPageControlCallback {
		void onPageChanged(int pageControlPointer, int index);

		void onPageClicked(int pageControlPointer, int index);
	}

	private static final float DRAG = 20;
	private final List<Node> pages = new ArrayList<>();
	private float spacing;
	private int current;
	private IPageControlCallback callback;
	private Float startX;

	private PageControl() {
		fillWindow();
		touchEnabled = true;
	}

	public static PageControl make() {
		return new PageControl();
	}

	public void setPageSpacing(float spacing) {
		this.spacing = spacing;
		layout();
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layout();
	}

	public void setInitialPage(int index) {
		current = index;
		layout();
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	private void layout() {
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setPosition((i - current) * (getWidth() + spacing), 0);
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		startX = event.getX();
		return true;
	}

	/** A drag that began on a button is measured from its first move. */
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		if (startX == null) {
			startX = event.getX();
		}
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (startX == null) {
			return false;
		}
		float dx = event.getX() - startX;
		startX = null;
		int page = current + (dx < -DRAG ? 1 : dx > DRAG ? -1 : 0);
		if (page != current && page >= 0 && page < pages.size()) {
			current = page;
			layout();
			if (callback != null) {
				callback.onPageChanged(Handles.of(this), page);
			}
		}
		return true;
	}
}
