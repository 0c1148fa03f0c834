// Stand-in for the engine's text label (not served by any registry): it holds its text; nothing is drawn.
package com.wiyun.engine.nodes;

public class Label extends Node {
	private String text;

	Label(String text) {
		this.text = text;
	}

	public static Label make(String text, float fontSize, int style, String fontName, float width) {
		return new Label(text);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
