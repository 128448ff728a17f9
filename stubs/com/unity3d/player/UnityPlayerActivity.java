/* Stand-in for Unity's player activity, which can't be had here: a plain view stands for the game's screen. */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View game = new View(this);//游戏画面
		game.setBackgroundColor(Color.rgb(30, 60, 90));
		setContentView(game);
	}
}
