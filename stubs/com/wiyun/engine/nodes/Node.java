// Stand-in for the engine's scene-graph node (not served by any registry): children, position,
// scale, anchor, visibility, content size, actions and scheduled selectors. Nothing is drawn; the
// Director advances it each frame and hands it touches.
package com.wiyun.engine.nodes;

import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Node {
	private Node parent;
	private final List<Node> children = new ArrayList<>();
	private final List<Action> actions = new ArrayList<>();
	private final List<TargetSelector> selectors = new ArrayList<>();
	private float x, y, scaleX = 1, scaleY = 1, anchorX = 0.5f, anchorY = 0.5f, width, height;
	private boolean visible = true, enabled = true;
	boolean touchEnabled;

	/** Layers, scenes and the physics node cover the window from its bottom-left corner. */
	protected void fillWindow() {
		WYSize s = Director.getInstance().getWindowSize();
		setAnchorPercent(0, 0);
		setContentSize(s.width, s.height);
	}

	/** The content size of a drawable is its own pixel size. */
	void setImage(int resId) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), resId, o);
		setContentSize(o.outWidth, o.outHeight);
	}

	public void addChild(Node child) {
		children.add(child);
		child.parent = this;
	}

	public List<Node> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setAnchorPercent(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setColor(WYColor3B color) {
	}

	public Node autoRelease() {
		return this;
	}

	public Node autoRelease(boolean release) {
		return this;
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	public void schedule(TargetSelector selector) {
		selectors.add(selector);
	}

	/** A window point in this node's own space, through its parents. */
	public WYPoint convertToNodeSpace(float x, float y) {
		if (parent != null) {
			WYPoint p = parent.convertToNodeSpace(x, y);
			x = p.x;
			y = p.y;
		}
		return WYPoint.make((x - this.x) / scaleX + anchorX * width, (y - this.y) / scaleY + anchorY * height);
	}

	/** Whether the touch lies on this node's content. */
	boolean contains(MotionEvent event) {
		WYPoint gl = Director.getInstance().convertToGL(event.getX(), event.getY());
		WYPoint p = convertToNodeSpace(gl.x, gl.y);
		return p.x >= 0 && p.y >= 0 && p.x <= width && p.y <= height;
	}

	/** This node and its descendants in drawing order; with touchable, only those shown and enabled. */
	void collect(List<Node> out, boolean touchable) {
		if (touchable && !(visible && enabled)) {
			return;
		}
		out.add(this);
		for (Node child : children) {
			child.collect(out, touchable);
		}
	}

	void tick(float delta) {
		actions.removeIf(a -> a.step(delta));
		for (TargetSelector selector : new ArrayList<>(selectors)) {
			selector.invoke(delta);
		}
	}

	boolean touch(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			return wyTouchesBegan(event);
		case MotionEvent.ACTION_MOVE:
			return wyTouchesMoved(event);
		case MotionEvent.ACTION_UP:
			return wyTouchesEnded(event);
		case MotionEvent.ACTION_CANCEL:
			return wyTouchesCancelled(event);
		case MotionEvent.ACTION_POINTER_DOWN:
			return wyTouchesPointerBegan(event);
		case MotionEvent.ACTION_POINTER_UP:
			return wyTouchesPointerEnded(event);
		default:
			return false;
		}
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return false;
	}
}
