package com.cysarix.hua.shoumogu;

import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

/**
 * The start command (see README), not part of the test run: starts the app in Robolectric, lets
 * the splash play and prints what the level list shows.
 */
public class StartApp extends AppTest {
	@Test
	public void start() {
		launch();
		System.out.println("Level list (score " + MainActivity.scores + ", sound " + (app.isSoun ? "on" : "off") + ")");
		Node pageControl = app.mListLayer.getChildren().get(1).getChildren().get(0);
		int level = 1;
		for (Node page : pageControl.getChildren()) {
			String title = "";
			StringBuilder levels = new StringBuilder();
			for (Node node : page.getChildren()) {
				if (node instanceof Label) {
					title = ((Label) node).getText();
				} else {
					levels.append(String.format(" %d %s,", level++, node.isEnabled() ? "open" : "locked"));
				}
			}
			System.out.println(title + ":" + levels.substring(0, levels.length() - 1));
		}
	}
}
