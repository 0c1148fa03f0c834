// Stand-in for the engine's GL view (not served by any registry): a plain view that draws nothing.
// Made, it hands the Director its context; its attach, size and detach are the surface's life, and
// its touches go to the Director.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {
	public WYGLSurfaceView(Context context, boolean transparent) {
		super(context);
		Director.getInstance().attach(context);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Director.getInstance().surfaceCreated();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Director.getInstance().surfaceChanged(w, h);
	}

	@Override
	protected void onDetachedFromWindow() {
		Director.getInstance().surfaceDestroyed();
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Director.getInstance().touch(event);
		return true;
	}
}
