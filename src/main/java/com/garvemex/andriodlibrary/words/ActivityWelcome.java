/*
 * Shows a welcome image chosen at random from seven drawables. It then opens ActivityWord either
 * after Const.constValue.WaitTime_Welcome by a Timer or at once when the image is tapped. Before
 * that, it replaces the shared Const.constValue with the Const passed in the launching intent,
 * which the later screens read.
 */
package com.garvemex.andriodlibrary.words;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.garvemex.andriodlibrary.words.db.DBHelperWords;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.WapsADMethod;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：欢迎界面，等待一段时间后自动跳转到 ActivityWord 主界面 
 */
public class ActivityWelcome extends Activity {

	private ImageView imgWelcome;
	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_activity_welcome);

		WapsADMethod.openADs(this);

		// init reads WaitTime_Welcome from this object, so this assignment has to come first.
		Const.constValue = (Const) getIntent().getSerializableExtra(
				Const.BundleName_ConstValue);

		init();
	}

	/**
	 * 功能: 初始化控件和其他变量 备注:
	 */
	private void init() {
		imgWelcome = (ImageView) findViewById(R.id.imgWelcome);
		imgWelcome.setOnClickListener(new MyClickListener());

		setBGRandom();// 随机背景

		// A TimerTask runs on the Timer's own background thread, not on the UI thread.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				startStudyCET6();
			}
		};
		timer = new Timer();
		timer.schedule(task, Const.constValue.WaitTime_Welcome); // 等待后自动跳转
	}

	/**
	 * 功能: 随机设置背景图片 备注:
	 */
	private void setBGRandom() {
		Random random = new Random();
		// The bound of 7 matches the seven cases below, so the default case is never reached.
		int index = random.nextInt(7); // 0 ~ 6
		switch (index) {
		case 0:
			imgWelcome.setBackgroundResource(R.drawable.welcome);
			break;
		case 1:
			imgWelcome.setBackgroundResource(R.drawable.welcome01);
			break;
		case 2:
			imgWelcome.setBackgroundResource(R.drawable.welcome02);
			break;
		case 3:
			imgWelcome.setBackgroundResource(R.drawable.welcome03);
			break;
		case 4:
			imgWelcome.setBackgroundResource(R.drawable.welcome04);
			break;
		case 5:
			imgWelcome.setBackgroundResource(R.drawable.welcome05);
			break;
		case 6:
			imgWelcome.setBackgroundResource(R.drawable.welcome06);
			break;
		default:
			break;
		}
	}

	/**
	 * 功能: 进入 ActivityWord 对应的主界面 备注:
	 */
	private void startStudyCET6() {
		DBHelperWords dbHelper = new DBHelperWords(this, Const.constValue.DATABASE_NAME, null, Const.constValue.DATABASE_VERSION);
		// The helper is opened and getOneWord is called before ActivityWord starts; the returned
		// value is not kept here.
		dbHelper.getOneWord();

		Intent intent = new Intent(this, ActivityWord.class);

		startActivity(intent);

		// Finishing removes the welcome screen, so going back from ActivityWord does not return to
		// it.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops the pending task if the screen closes before the delay runs out.
		timer.cancel(); // 界面已关闭，不再自动跳转
	}

	/**
	 * 功能： 控件的单击事件 
	 */
	private class MyClickListener implements View.OnClickListener {
		public void onClick(View v) {
			if (v.getId() == R.id.imgWelcome) {
				// Cancelling first keeps the timer task from launching ActivityWord a second time
				// after the tap has already done so.
				timer.cancel(); // 不再自动跳转
				startStudyCET6(); // 走下一步
			}
		}
	}
}
