/*
 * Builds the menu as a list of seven fixed rows, and showListViewItem chooses each row's action by
 * its position, so the order in setData decides what each row does. The icon on row 3 holds the
 * current day/night mode: changeDayNight flips it, and goBack reads it back and saves it through
 * DBHelperSetting. goBack then notifies ActivityWord's handler, but only if the mode differs from
 * the one the menu opened with. The score rows read and reset progress through DBHelperWords.
 * goBack runs only from the back key, which onKeyDown handles along with the volume keys.
 */
package com.garvemex.andriodlibrary.words;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvemex.andriodlibrary.words.adapter.AdapterWords;
import com.garvemex.andriodlibrary.words.adapter.MenuAdapter;
import com.garvemex.andriodlibrary.words.bean.MenuAdapterBean;
import com.garvemex.andriodlibrary.words.bean.PhoneUser;
import com.garvemex.andriodlibrary.words.db.DBHelperSetting;
import com.garvemex.andriodlibrary.words.db.DBHelperWords;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.WapsADMethod;

import java.util.ArrayList;

/**
 * 功能： 显示菜单选项 
 */
public class ActivityMenu extends Activity {

	private TextView txtTitle; // 标题栏
	private ImageView imgSetting; // 设置

	private ListView listViewMenu; // 菜单 ListView
	private ArrayList<MenuAdapterBean> listItems; // 列表中的菜单项
	private MenuAdapter adapter = null; // 菜单 ListView的适配器

	private AudioManager audio = null; // 用来获取系统音量
	private PhoneUser user = null; // 用户信息（用户可能会修改）
	private DBHelperSetting dbUser = null; // 用户的SQLite
	/**
	 * Taken from the stored user in setData. For example, if the menu opens in day mode (0) and
	 * the mode is toggled twice, it ends at 0 again, so goBack sends nothing.
	 */
	private int initDayOrNight;// 打开菜单时的日夜模式，返回时模式有改变才发送Message

	private DBHelperWords dbHelper; // 读取数据库的辅助类

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cleared here, then overwritten in setData with the stored user mode.
		initDayOrNight = 0;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_activity_menu);
		// initViews must run first, because setData sets the ListView's background.
		initViews();
		initDatas();
	}

	/**
	 * 功能: 初始化控件 备注:
	 */
	private void initViews() {
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitle.setText(Const.constValue.TitleMenu); // 设置标题

		imgSetting = (ImageView) findViewById(R.id.imgSetting);
		imgSetting.setOnClickListener(new MyOnClickListener());
		imgSetting.setVisibility(View.GONE);

		listViewMenu = (ListView) findViewById(R.id.listViewMenu);
	}

	/**
	 * 功能: 初始化数据 备注:
	 */
	private void initDatas() {
		audio = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
		// The adapter has to exist before setData runs, because setData writes adapter.dayOrNight.
		adapter = new MenuAdapter(this);

		if (dbHelper == null) {
			dbHelper = new DBHelperWords(this,
					Const.constValue.DATABASE_NAME, null,
					Const.constValue.DATABASE_VERSION);
		}
		setData();

		// The adapter gets the list only after setData has filled it. changeDayNight later changes
		// this same list object and passes it in again.
		adapter.initData(listItems);
		listViewMenu.setOnItemClickListener(new MyListViewOnClickListener());

		listViewMenu.setAdapter(adapter);
	}

	/**
	 * 功能: 设置数据 备注:
	 */
	private void setData() {
		// Row order here is what showListViewItem relies on: 0 my score, 1 clear score, 2 mastered
		// words, 3 day/night, 4 recommended, 5 the MenuAuthor row (which runs
		// WapsADMethod.showMore), 6 about.
		listItems = new ArrayList<MenuAdapterBean>();

		MenuAdapterBean bean = new MenuAdapterBean(Const.constValue.MenuMyScore, "",
				R.drawable.item_myscore, (byte) 0x00);
		listItems.add(bean); // 我的成绩

		MenuAdapterBean bean2 = new MenuAdapterBean(Const.constValue.MenuCleanMyScore,
				"", R.drawable.item_cleanmyscore, (byte) 0x00);
		listItems.add(bean2); // 清空我的成绩

		MenuAdapterBean beanMasted = new MenuAdapterBean(
				Const.constValue.MenuLookMyScore, "", R.drawable.item_masted,
				(byte) 0x00);
		listItems.add(beanMasted); // 查看我已经掌握的单词

		// dbUser and user stay in fields because goBack writes the final mode through the same
		// helper and object.
		dbUser = new DBHelperSetting(this, Const.constValue.DATABASE_NAME, null,
				Const.constValue.DATABASE_VERSION);
		user = dbUser.getUser();

		MenuAdapterBean bean3 = null;
		// Only 0 counts as day; any other stored value is treated as night.
		if (user.dayOrNight == 0)//////当前是日间模式
		{
			bean3 = new MenuAdapterBean(Const.constValue.MenuSetToNight, "",
					R.drawable.item_sun, (byte) 0x00); // 调为夜间模式
			listViewMenu.setBackgroundColor(Color.WHITE);

			adapter.dayOrNight = 0;
			/////////记录一下打开菜单的时候是何模式
			this.initDayOrNight = 0;
		} else {
			bean3 = new MenuAdapterBean(Const.constValue.MenuSetToDay, "",
					R.drawable.item_moon, (byte) 0x00);
			listViewMenu.setBackgroundColor(Const.constValue.ColorBGNight);
			adapter.dayOrNight = 1;
			/////////记录一下打开菜单的时候是何模式
			this.initDayOrNight = 1;
		}

		listItems.add(bean3); // 设置夜间模式 或者 设置天模式

		MenuAdapterBean bean6 = new MenuAdapterBean(Const.constValue.MenuJinPin,
				"", R.drawable.item_jingpin, (byte) 0x00);
		listItems.add(bean6); // 精品推荐
		MenuAdapterBean bean8 = new MenuAdapterBean(Const.constValue.MenuAuthor,
				"", R.drawable.item_user, (byte) 0x00);
		listItems.add(bean8); // 关于作者
		MenuAdapterBean bean7 = new MenuAdapterBean(Const.constValue.MenuAbout, "",
				R.drawable.item_about, (byte) 0x00);
		listItems.add(bean7); // 关于APK
	}

	/**
	 * 功能: 根据位置显示ListView Item 的内容 备注:
	 */
	private void showListViewItem(int position) {
		switch (position) {
		case 0:
			clickMyScore(); // 查看我的考试成绩
			break;
		case 1:
			cleanMyScore(); // 清空我的成绩
			break;
		case 2:
			viewWordsHasMasted(); // 查看掌握的单词列表
			break;
		case 3:
			changeDayNight();
			break;
		case 4:
			onClickJingPin();
			break;
		case 5:
			WapsADMethod.showMore(this);
			break;
		case 6:
			gotoAbout(); // 关于应用
			break;
		default:
			break;
		}
	}

	/**
	 * 功能: 改变日夜模式 备注:
	 */
	private void changeDayNight() {
		// The icon on row 3 is the mode itself. If it is item_sun, the row switches to night; any
		// other icon switches it back to day.
		if (listItems.get(3).imgMark == R.drawable.item_sun) // 原先是日间模式,点击调成夜间模式
		{
			listItems.get(3).imgMark = R.drawable.item_moon;
			listItems.get(3).title = Const.constValue.MenuSetToDay;
			listViewMenu.setBackgroundColor(Const.constValue.ColorBGNight);

			adapter.dayOrNight = 1;
		} else { // 原先是夜间模式,点击调成日间模式
			listItems.get(3).imgMark = R.drawable.item_sun;
			listItems.get(3).title = Const.constValue.MenuSetToNight;
			listViewMenu.setBackgroundColor(Color.WHITE);

			adapter.dayOrNight = 0;
		}
		// Passing the list in again and notifying the adapter makes it rebuild its rows with the
		// changed row-3 bean and the new dayOrNight value.
		adapter.initData(listItems);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 功能: 查看我的成绩 备注:
	 */
	private void clickMyScore() {
		// The count leads to one of three results. Below AlmostWordsCount it shows a three-line
		// summary. From AlmostWordsCount up to, but not including, AllWordsCount it shows
		// Mastered_Almost. Otherwise it shows Mastered_All.
		int count = dbHelper.getHasDoneCount(); // 获取已经掌握的单词个数

		if (count < Const.constValue.AlmostWordsCount) // 掌握过的单词个数 小于
														// AlmostWordsCount
		{
			String strTotal = "共有单词 " + Const.constValue.AllWordsCount + "个"; // 总单词个数
			String strHasDone = "已经掌握 " + count + " 个"; // 已经掌握
			// For example, with AllWordsCount at 100 and a count of 30, this line reports 70
			// remaining.
			String strLeft = "还剩余 " + (Const.constValue.AllWordsCount - count)
					+ " 个, 我看你天赋异禀，将来必成大器!"; // 尚需背记
			String[] strs = { strTotal, strHasDone, strLeft };
			new AlertDialog.Builder(this).setTitle("我的成绩").setItems(strs, null)
					.setNegativeButton("确定", null).show();
		} else // 掌握过的单词个数 大于等于 个 AlmostWordsCount
		{
			String str;

			// In this branch count is already at least AlmostWordsCount, so only the comparison
			// with AllWordsCount chooses the message. A count at or above AllWordsCount gets
			// Mastered_All.
			if (count >= Const.constValue.AlmostWordsCount
					&& count < Const.constValue.AllWordsCount) {
				str = Const.constValue.Mastered_Almost;
			} else {
				str = Const.constValue.Mastered_All;
			}
			new AlertDialog.Builder(this).setTitle("我的成绩").setMessage(str)
					.setNegativeButton("确定", null).show();
		}
	}

	/**
	 * 功能: 确认后清除我的成绩 备注:
	 */
	private void cleanMyScore() {
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setTitle("设置");
		dlg.setMessage("你确定要清除你的成绩，从头开始么？");
		dlg.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Progress is reset only from the positive button; the negative button does
				// nothing beyond closing the dialog.
				dbHelper.reset();
				Toast.makeText(
						ActivityMenu.this,
						"你的成绩已经恢复到初始值",
						Toast.LENGTH_LONG).show();
			}
		});
		dlg.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		dlg.show();
	}

	/**
	 * 功能: 查看用户已经记住的单词 备注:
	 */
	private void viewWordsHasMasted() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("以下是你已经掌握的单词");
		String[] words = dbHelper.getHasDoneWords();
		// This local AdapterWords is separate from the menu's adapter field and only supplies the
		// dialog's rows. The null listener means tapping a word does nothing.
		AdapterWords adapter = new AdapterWords(this, words);
		builder.setAdapter(adapter, null).setPositiveButton("确定", null);
		builder.create().show();
	}

	/**
	 * 功能: 精品推荐 备注:
	 */
	private void onClickJingPin() {
		// IsHiAPK chooses between opening the ActivityHiAPK screen and showing the offer wall
		// directly.
		if (Const.constValue.IsHiAPK) {
			Intent intent = new Intent(this, ActivityHiAPK.class);
			startActivity(intent);
		} else {
			WapsADMethod.showOffers(this);
		}

	}

	/**
	 * 功能: 关于 备注:
	 */
	private void gotoAbout() {
		new AlertDialog.Builder(this).setTitle(Const.constValue.About_Title)
				.setMessage(Const.constValue.About_Message)
				.setPositiveButton("确定", null).show();
	}

	/**
	 * 功能: 点击返回键 备注: 1、需要更新数据库 2、判断白日和夜晚的状态是否改变
	 */
	private void goBack() {
		// 日夜状态
		if (listItems.get(3).imgMark == R.drawable.item_sun)///// 当前是日间模式
		{
			// The mode is read back from row 3's icon, which changeDayNight updates on every
			// toggle.
			user.dayOrNight = 0; // 日间
		} else {
			user.dayOrNight = 1; // 夜间
		}
		// Saved on every back press, even when the mode has not changed.
		dbUser.editUserDayOrNight(user.dayOrNight);
		// //////////////初始模式不是现在的模式的时候才发送Message
		if (initDayOrNight != user.dayOrNight) {
			// Reached only when the mode differs from initDayOrNight. The bundle carries 0 for day
			// or 1 for night.
			Bundle bundle = new Bundle();
			bundle.putInt(Const.constValue.BundleName_ChangeDayNight,
					user.dayOrNight);
			Message msg = new Message();
			// The handler in ActivityWord reads MessageID_ChangeDayNight as a day/night change and takes the new
			// mode from the bundle.
			msg.what = Const.MessageID_ChangeDayNight; // 更新日间模式还是夜间模式
			msg.setData(bundle);

			// myHandler is a static field of ActivityWord, so the message reaches it without a
			// reference to that activity.
			ActivityWord.myHandler.sendMessage(msg);
		}

		// The menu finishes only after the mode has been saved and any message sent.
		finish();
	}

	/**
	 * 功能: 按键 备注:
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and the volume keys return true, so the system does not run its default handling
		// for them. For back this matters because goBack already finishes the activity.
		boolean handled = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			goBack();
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN: // 调小音量
			// The volume keys change the music stream, show the system volume UI and play a
			// feedback sound.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP: // 调大音量
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			break;
		default:
			// Any other key goes to Activity's default handling, and its result is returned.
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	/**
	 * 功能： 点击菜单的Button 事件
	 */
	private class MyOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.imgSetting) {
			}
		}
	}

	/**
	 * 功能： Menu 的ListView 的点击事件
	 */
	private class MyListViewOnClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent,
				View view, int position, long id) {
			// The position is passed on unchanged, so it must match the row order set in setData.
			showListViewItem(position);
		}
	}
}
