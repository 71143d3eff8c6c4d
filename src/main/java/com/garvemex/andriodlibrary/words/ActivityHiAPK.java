/*
 * Shows a titled screen with two buttons: one hands a fixed download address to whatever app
 * handles ACTION_VIEW and closes the screen, and the other shows the AppConnect offer wall and
 * leaves the screen open. WapsADMethod.openADs runs after the layout is set but before the views
 * are bound, and one listener class sends both buttons' clicks to their handlers by view id.
 */
package com.garvemex.andriodlibrary.words;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.WapsADMethod;

/**
 * 功能： 手机市场的下载对话框 
 */
public class ActivityHiAPK extends Activity {

	private TextView txtTitle;
	private ImageView imgSetting;

	private Button btnOpenHiAPK; // 打开手机市场按钮
	private Button btnJingpintuijian; // 精品宝库

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_activity_hiapk);
		WapsADMethod.openADs(this);
		init();
	}

	/**
	 * 功能: 初始化控件或其他变量 备注:
	 */
	private void init() {
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitle.setText(Const.constValue.Title); // 设置标题

		imgSetting = (ImageView) findViewById(R.id.imgSetting);
		// The settings icon in the shared title bar has no use on this screen, so it is hidden.
		imgSetting.setVisibility(View.GONE);

		btnOpenHiAPK = (Button) findViewById(R.id.btnOpenHiAPK);
		btnOpenHiAPK.setOnClickListener(new MyClickListener());

		btnJingpintuijian = (Button) findViewById(R.id.btnJingpintuijian);
		btnJingpintuijian.setOnClickListener(new MyClickListener());
	}

	/**
	 * Each button gets its own instance, but the class holds no state, so either instance sends a
	 * click to its handler by the clicked view's id.
	 */
	private class MyClickListener implements View.OnClickListener {
		public void onClick(View v) {
			if (v.getId() == R.id.btnOpenHiAPK) // 打开手机市场
			{
				clickOpenHiAPK();
			} else if (v.getId() == R.id.btnJingpintuijian) {
				onClickJingPin();
			}
		}
	}

	/**
	 * 功能: 打开手机市场的下载地址并关闭当前界面
	 */
	private void clickOpenHiAPK() {
		Uri uri = Uri.parse("http://dl.sj.91.com/business/himarket.apk"); // 手机市场的下载地址
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
		// Finishing here removes this screen, so coming back from the viewer returns to the screen
		// that opened this one.
		finish();
	}

	private void onClickJingPin() {
		// Unlike the download button, this leaves the screen open behind the offer wall.
		AppConnect.getInstance(this).showOffers(this);
	}
}
