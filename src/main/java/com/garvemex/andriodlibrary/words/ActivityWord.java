/*
 * Runs a word-memorising screen. onCreate binds the views, loads the user from the settings
 * database, applies day or night colours and shows one word taken from the words database.
 * Buttons, a left fling and the volume, back and menu keys play the word, move to the next word,
 * hide the explanation or open the menu screen. When the stored points are not above the trial
 * threshold, a timer asks AppConnect for the server total. Its callbacks post messages to
 * myHandler, which either saves the total or, once the trial time has passed, shows a blocking
 * dialog.
 */
package com.garvemex.andriodlibrary.words;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.garvemex.andriodlibrary.words.bean.OneWord;
import com.garvemex.andriodlibrary.words.bean.PhoneUser;
import com.garvemex.andriodlibrary.words.db.DBHelperSetting;
import com.garvemex.andriodlibrary.words.db.DBHelperWords;
import com.garvemex.andriodlibrary.words.media.MediaWordSound;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.WapsADMethod;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 背诵界面
 * 
 */
public class ActivityWord extends Activity implements  UpdatePointsNotifier
{
	private ImageView imgBGMain = null;//背景主图
	private TextView txtWord = null;//显示单词名称的控件
	private TextView txtTitle = null;
	private Button  btnNextWord=null;//下一个单词 按钮
	private Button btnPlay = null;//播放单词 按钮
	private CheckBox chkHasDone = null;//复选框 是否已经记住
	private CheckBox chkShowExplain = null;//复选框 是否显示解释
	private TextView txtExplain = null;//显示 单词解释 的文本控件
	private LinearLayout layout_ShowExplain = null;
	private LinearLayout layout_HasDone = null;
	private ImageView imgSetting = null;
	//单词的样本
	private TextView txtExample = null;
	
	private AudioManager audio = null;//调节音量
	/**
	 * Static so other screens can post to it. A message with what MessageID_ChangeDayNight carries
	 * the day/night value under BundleName_ChangeDayNight.
	 */
	static public MyHandler myHandler = null;
	/**
	 * Server point total, written by the AppConnect callbacks and read later by
	 * getADPointsFromNetOK when myHandler delivers message 1.
	 */
	private int pointsFromNet = 0;
	private DBHelperSetting dbUser = null;//数据库 基本用户信息表  （表） 创建的帮助类
	/**
	 * Loaded once in getUserFromDB; changeDayNight, the points check and the day/night message all
	 * read or change this same object.
	 */
	private PhoneUser user = null;//用户
	/**
	 * Replaced by each setOneWord call and set to null when the database has no word left; the
	 * Next button checks for null before writing it back.
	 */
	private OneWord curWord = new OneWord();//当前  词  的类
	/**
	 * Opened lazily by setOneWord and closed in onDestroy.
	 */
	private DBHelperWords dbHelper = null;
	GestureDetector gestureDetector;//手势 识别器
	 
	AlertDialog alertDialog = null;//积分提示 窗体 的实例
	/**
	 * Loaded from assets on the first word shown and reused for every later word.
	 */
	private Typeface typeface = null;//for 音标

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_activity_word);
		
			initViews();

		setClickable();

		// Runs after initViews because initDatas writes text and colours into the views it binds.
		initDatas();
	}
	/**
	 * Binds every widget, gives the clickable ones a MyClickListener that dispatches by view id,
	 * and sets starting day-style colours that changeDayNight later overrides.
	 */
	private void initViews() {

		txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setText("失败只有一种,那就是半途而废 !");
		imgBGMain = (ImageView)findViewById(R.id.imgBGMain);
		
		layout_ShowExplain =(LinearLayout)findViewById(R.id.layout_ShowExplain);
		layout_HasDone =(LinearLayout)findViewById(R.id.layout_HasDone);
		
		imgSetting =(ImageView)findViewById(R.id.imgSetting);
		imgSetting.setOnClickListener(new MyClickListener());
		
		btnPlay =(Button)findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(new MyClickListener());
		btnNextWord = (Button)findViewById(R.id.btnNextWord);
		btnNextWord.setOnClickListener(new MyClickListener());
		chkShowExplain =(CheckBox)findViewById(R.id.chkShowExplain);
		chkShowExplain.setOnClickListener(new MyClickListener());
		chkShowExplain.setTextColor(Color.WHITE);
		txtWord = (TextView)findViewById(R.id.txtWord);
		txtWord.setTextColor(Color.BLACK);
		txtWord.setTextSize(Const.constValue.FontSize_Word);
		txtWord.setBackgroundResource(R.drawable.style_rounded_day);
		
		txtExplain = (TextView)findViewById(R.id.txtExplain);

		txtExplain.setTextSize(Const.constValue.FontSize_Explain);
		txtExplain.setTextColor(Color.BLACK);
		txtExplain.setBackgroundColor(Color.YELLOW);
		txtExplain.setBackgroundResource(R.drawable.style_rounded_day);
		
		txtExample = (TextView)findViewById(R.id.txtExample);

		txtExample.setTextSize(Const.constValue.FontSize_Explain);
		txtExample.setTextColor(Color.BLACK);
		txtExample.setBackgroundColor(Color.YELLOW);
		txtExample.setBackgroundResource(R.drawable.style_rounded_day);
		
		chkHasDone = (CheckBox)findViewById(R.id.chkHasDone);
		chkHasDone.setOnClickListener(new MyClickListener());
		chkHasDone.setTextColor(Color.WHITE);
	}

	private void setClickable() {

	}
	/**
	 * Order matters: myHandler must exist before getUserFromDB schedules the points request whose
	 * callbacks post to it, and user must be loaded before changeDayNight reads user.dayOrNight.
	 */
	private void initDatas() {
		gestureDetector = new GestureDetector(new MyOnTouchListener());
		audio = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
		//唯一的一个 线程管理器
		myHandler = new MyHandler();
		//从数据库获取 用户的基本信息
		getUserFromDB();		
		//更改 背景、字体、按钮图标等 白天/黑夜
		changeDayNight();
		//取出 单词，显示出 英文+含义说明
		setOneWord();	
	}
	/**
	 * Pulls the next word from DBHelperWords and fills the word, explanation and example views. If
	 * none is left it shows the all-mastered toast and leaves the previous text on screen.
	 */
	private void setOneWord(){
		//查看 数据库是否已经打开，如果没有，就重新打开
		if(dbHelper==null){
			dbHelper = new DBHelperWords(this, Const.constValue.DATABASE_NAME,
					null, Const.constValue.DATABASE_VERSION);
 		}	     
		 
		//获取 一个单词
		  curWord = dbHelper.getOneWord();
		  if(curWord==null) {
			  Toast.makeText(this, Const.constValue.Mastered_All,Toast.LENGTH_LONG).show();
			  return;
		  }
		  //音标专用字体
		  if(typeface==null)
			  typeface = Typeface.createFromAsset(getAssets(), Const.constValue.SymbolFont);
		  // The phonetic symbol shown in txtExplain needs this asset font.
		  txtExplain.setTypeface(typeface);
		  
		  //对 解释 中的 内容 部分进行 补充换行
		  String translation=curWord.translation;
		  // Each part-of-speech tag gets a line break in front of it so every meaning starts on
		  // its own line; the replacements run one after another on the same string.
		  translation = translation.replace("vt.", "\r\nvt.");
		  translation = translation.replace("vi.", "\r\nvi.");
		  translation = translation.replace("n.", "\r\nn.");
		  translation = translation.replace("adj.", "\r\nadj.");
		  translation = translation.replace("abbr.", "\r\nabbr.");
		  // Drops the "\r\n" put in front of a first tag; a translation that starts otherwise keeps
		  // its text. For example, "n. 书 vt. 预订" becomes "\r\nn. 书 \r\nvt. 预订", then "n. 书
		  // \r\nvt. 预订".
		  if (translation.startsWith("\r\n"))
			  translation = translation.substring(2, translation.length());//去掉 开头 的多余换页\r\n
		  
		  txtWord.setText(curWord.name);
		  // The phonetic symbol goes in brackets on the first line, with the reformatted
		  // translation below it.
		  txtExplain.setText("【" + curWord.symbol + "】\n "+translation);	
		  txtExample.setText(curWord.example + "\n"+ curWord.exampleTranslation );
		
		  // Each new word starts unchecked, so a word is marked done only if the user ticks the
		  // box while that word is shown.
		  chkHasDone.setChecked(false);//是否已经记住
		
	}
	/**
	 * Keeps dbUser open in a field because getADPointsFromNetOK later saves the fetched points
	 * through it.
	 */
	private void getUserFromDB() {	     
		dbUser=new DBHelperSetting(this,Const.constValue.DATABASE_NAME,
			     null,Const.constValue.DATABASE_VERSION );
	     user = dbUser.getUser();	     	     
	     int points = user.points;
    	 // Strictly greater: a user holding exactly TryPoints still triggers the server check.
    	 if(points>Const.constValue.TryPoints){
    		 Log.i("getUserFromDB()", "积分足够:" + points);
			return;
    	 }
    	 else{
    		 Log.i("getUserFromDB()", "积分不够奥：" + points);
    		 // AppConnect.getPoints is called from a Timer thread 10 ms later. Its answer comes
    		 // back through getUpdatePoints or getUpdatePointsFailed, which both hand off to
    		 // myHandler.
    		 TimerTask task = new TimerTask() {
        		  public void run() 
        		  {
        			  AppConnect.getInstance(ActivityWord.this).getPoints(ActivityWord.this);  				   			                  			
        		  }
        	  };
        	  new Timer().schedule(task, 10);   
    	 }
		
	}
	/**
	 * A dayOrNight of 0 selects the day look and any other value selects night. Every themed
	 * widget is set in both branches, so switching back and forth leaves no colour from the other
	 * mode.
	 */
	private void changeDayNight() {
	     if (user.dayOrNight == 0) {// 白天
				imgBGMain.setBackgroundResource(R.drawable.background);
				txtWord.setTextColor(Color.BLACK);
				txtExplain.setTextColor(Color.BLACK);
				txtExample.setTextColor(Color.BLACK);
				txtTitle.setTextColor(Color.WHITE);
				txtWord.setBackgroundResource(R.drawable.style_rounded_day);
				txtExplain.setBackgroundResource(R.drawable.style_rounded_day);
				txtExample.setBackgroundResource(R.drawable.style_rounded_day);
				btnNextWord.setBackgroundResource(R.drawable.selector_btn_day);
				btnPlay.setBackgroundResource(R.drawable.selector_btn_day);
				chkHasDone.setTextColor(Color.BLACK);
				chkShowExplain.setTextColor(Color.BLACK);
				btnNextWord.setTextColor(Color.BLACK);
				btnPlay.setTextColor(Color.BLACK);
				layout_ShowExplain.setBackgroundColor(Const.constValue.ColorBGButtonDay);
				layout_HasDone.setBackgroundColor(Const.constValue.ColorBGButtonDay);
			} else {// 夜晚
				imgBGMain.setBackgroundColor(Const.constValue.ColorBGNight);
				txtWord.setTextColor(Const.constValue.ColorWordNight);
				txtExplain.setTextColor(Const.constValue.ColorWordNight);
				txtExample.setTextColor(Const.constValue.ColorWordNight);
				txtTitle.setTextColor(Color.BLACK);
				txtWord.setBackgroundResource(R.drawable.style_rounded_night);
				txtExplain.setBackgroundResource(R.drawable.style_rounded_night);
				txtExample.setBackgroundResource(R.drawable.style_rounded_night);
				btnNextWord.setBackgroundResource(R.drawable.selector_btn_night);
				btnPlay.setBackgroundResource(R.drawable.selector_btn_night);
				chkHasDone.setTextColor(Const.constValue.ColorWordNight);
				chkShowExplain.setTextColor(Const.constValue.ColorWordNight);
				btnNextWord.setTextColor(Const.constValue.ColorWordNight);
				btnPlay.setTextColor(Const.constValue.ColorWordNight);
				layout_ShowExplain.setBackgroundColor(Const.constValue.ColorBGNight);
				layout_HasDone.setBackgroundColor(Const.constValue.ColorBGNight);
			}
		}
	
	/** 
	  * 从网络获取积分成功后，积分足够则保存，否则在超过试用时长后提示获取积分
	  */
	 private void getADPointsFromNetOK(){
		 Log.i("getADPointsFromNetOK()", "从网络获取积分成功");
		 // startDate is stored as a string of epoch milliseconds; Long.parseLong throws
		 // NumberFormatException if it holds anything else.
		 String strStartDate = user.startDate;
		 Long startDate = Long.parseLong(strStartDate);
		 Long nowDate = System.currentTimeMillis();
		 // Uses >= while getUserFromDB uses >, so a server total exactly equal to TryPoints is
		 // accepted and saved.
		 if(pointsFromNet >= Const.constValue.TryPoints){//如果网络获取积分已经足够了，则不用弹窗
			 Log.i("getADPointsFromNetOK()", "网络获取积分已经足够");
			 user.points = pointsFromNet;
			 dbUser.editUser(user);
		 }else {
			 //试用时长（分钟）换算成毫秒
			 Long tryDays = Const.constValue.TryMinutes * 60 * 1000L;
			 //超过试用时长，则提示获取积分
			 if((nowDate - startDate) > tryDays){
				 Log.i("getADPointsFromNetOK()", "已超过试用天数");
				 // The message quotes the stored user.points, not the fetched total. For example,
				 // with TryPoints 100 and 40 stored points it reports 40 and a shortfall of 60.
				 String strAlert = Const.constValue.AlertPoints + user.points + ",还需" + (Const.constValue.TryPoints - user.points) + "积分。";
				 strAlert += "\n" + Const.constValue.AlertClickAD;
				 // Not cancelable, so the user must choose: the positive button opens the offers
				 // wall and disables this screen, and the negative button closes the activity.
				 alertDialog =new AlertDialog.Builder(ActivityWord.this)  	
		    			.setTitle(Const.constValue.Title)
		    			.setMessage(strAlert)
		            	.setCancelable(false)
		            	.setPositiveButton(Const.constValue.StrBtnGetPointsYes, new    
		                  DialogInterface.OnClickListener() {    
		                      public void onClick(DialogInterface dialog, int which) {    
			                	  ActivityWord.this.onClickJingPin();
		                      }     
		                  }) 
		            	.setNegativeButton(Const.constValue.StrBtnGetPointsNo,new    
		                  DialogInterface.OnClickListener() {    
		                      public void onClick(DialogInterface dialog, int which) {  
				                	  ActivityWord.this.finish();
		                     }    
		                  })
		                  .create();
		           alertDialog.show();    
			 } else {
				 Log.i("getADPointsFromNetOK()", "没有超过试用天数");
			 }
		 }
	 }
	 /**
	  * Only informs the user; the trial check is skipped, so a failed request never blocks the
	  * screen.
	  */
	 private void getADPointsFromNetFail(){
		 Log.i("getADPointsFromNetFail()", "从网络获取积分失败");
		 Toast.makeText(ActivityWord.this, Const.constValue.GetADPointsFromNet_Fail, Toast.LENGTH_SHORT).show();
	 }
	 
	 /**
	  * Dispatches every click by view id. A click on chkHasDone matches no action, because its
	  * state is read only when the Next button is pressed.
	  */
	 private class MyClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.imgSetting) {
					gotoMenu();
				} else if (v.getId() == R.id.btnPlay) {
					onClickBtnPlay();
				}  else if (v.getId() == R.id.btnNextWord) {
					onClickBtnNext();
				}  else if (v.getId() == R.id.chkShowExplain) {
					onClickChkBoxShowExplain();
				}  else if (v.getId() == R.id.chkHasDone) {
				}
				
			}
		

		}
	 private void gotoMenu(){
		 Intent intent=  new Intent(this,ActivityMenu.class);
			startActivity(intent);
	 }
	 private void onClickBtnPlay(){
		 playOneWord(curWord);
	 }
	 /**
	  * Saves the done flag only when the box is ticked; an unticked box leaves the database record
	  * unchanged.
	  */
	 private void onClickBtnNext(){
		 //把当前单词 是否已经记住，更新到数据库中
		 //再更换下一个单词，显示在 txtWord,txtExplain中
		 Boolean hasDone = chkHasDone.isChecked();
		 if (hasDone && curWord != null) {// 如果勾选了，则更新数据库					
			curWord.hasDone = true;
			dbHelper.updateWord(curWord);
		 } 
		 setOneWord();						
	 }
	 /**
	  * The checkbox works in reverse of its name: ticked hides the explanation and unticked shows
	  * it, and the view keeps its layout space while hidden.
	  */
	 private void onClickChkBoxShowExplain(){
			if (chkShowExplain.isChecked()) {
				txtExplain.setVisibility(View.INVISIBLE);
			} else {
				txtExplain.setVisibility(View.VISIBLE);
			}
		}
	 /**
	  * Looks the sound up as FolderName_WordSounds + name + ".mp3", so "book" maps to the prefix
	  * followed by "book.mp3". Any failure, such as a missing asset, is swallowed and nothing
	  * plays.
	  */
	 private void playOneWord(OneWord oneWord){
			AssetFileDescriptor afd = null;
			try{
				String wordPath= Const.constValue.FolderName_WordSounds + oneWord.name + ".mp3";
				
				AssetManager assetManager= getAssets();
				// AssetManager.openFd works only on assets stored uncompressed in the package, so
				// the sound files must be packed that way.
				afd= assetManager.openFd(wordPath);

				FileDescriptor soundFile= afd.getFileDescriptor();
				// The start offset and length of the sound inside the packaged asset file.
				Long start = afd.getStartOffset();
				Long length=afd.getLength();
				MediaWordSound media = MediaWordSound.getInstance();
				media.play(soundFile,start,length);
			}
			catch (Exception ex){
			}
			finally {
				// The player keeps its own copy of the descriptor once play has returned.
				try { if (afd != null) afd.close(); } catch (IOException ex) { }
			}
		} 
	 /**
	  * Called from the positive button of the points dialog: it opens the offers screen, then
	  * disables this one.
	  */
	 private void onClickJingPin(){
			WapsADMethod.showOffers(this);
			hideThis();
		}
	 /**
	  * Disables every control and hides the explanation and example, so the screen cannot be used
	  * until the app is restarted with enough points.
	  */
	 private void hideThis() {
			Log.i("hideThis()","用户进入广告，隐藏本界面");
			txtTitle.setText("请获取积分后重新启动程序。");
			txtWord.setText("请获取积分后重新启动程序。");
			txtExplain.setVisibility(View.INVISIBLE);
			txtExample.setVisibility(View.INVISIBLE);
			chkShowExplain.setEnabled(false);
			chkHasDone.setEnabled(false);
			btnNextWord.setEnabled(false);
			btnPlay.setEnabled(false);
		}
	 
	 /** 
	  * 下面开始，有关积分管理与广告的API  <br/>
	  */
	 
	//获取服务器端的虚拟货币总数回调方法
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// Runs on whatever thread AppConnect uses; posting what=1 lets myHandler run the dialog
		// and view work on the thread that created it.
		pointsFromNet = pointTotal;
		Log.i("@Override getUpdatePoints()", "从网络获取积分为：" + pointsFromNet);
		Message msg = new Message();
        msg.what = 1;
        myHandler.sendMessage(msg);
	}
	//获取服务器端的虚拟货币总数回调失败信息
	@Override
	public void getUpdatePointsFailed(String error) {
		Log.i("@Override getUpdatePointsFailed()", "从网络获取积分失败:" + error);
		// Reset so a stale total from an earlier answer is not left behind.
		pointsFromNet = 0;
		
		Message msg = new Message();
        msg.what = 2;
        myHandler.sendMessage(msg);
	}
	
	@Override
	protected void onDestroy() {
		// Null checks cover a destroy that happens before a helper was created.
		WapsADMethod.closeADs(this);
		if(dbHelper!=null)
			dbHelper.close();
		if(dbUser!=null)
			dbUser.close();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The volume keys adjust the music stream with its on-screen slider and are consumed here.
		// Back asks for confirmation instead of closing at once, and Menu opens ActivityMenu.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			return true;
		case KeyEvent.KEYCODE_BACK:
			alertFinish();
			return true;
		case KeyEvent.KEYCODE_MENU:// 显示菜单窗口
			gotoMenu();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
	private void alertFinish() {
		new AlertDialog.Builder(this)   
          .setTitle(Const.constValue.Title)
          .setIcon(android.R.drawable.ic_dialog_info)   
          .setMessage(Const.constValue.Alert_Exit)   
          .setPositiveButton("确定",new    
              DialogInterface.OnClickListener() {    
                  public void onClick(DialogInterface dialog, int which) {    
                	  ActivityWord.this.finish();
                  }     
              })   
          .setNegativeButton("取消", null)   
          .show();   
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch that no child view consumes is passed to the detector, so a fling across the
		// screen can change the word.
		gestureDetector.onTouchEvent(event);
		return false;
	}
	 
	 private class MyOnTouchListener implements GestureDetector.OnGestureListener
		{

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				//向左滑动时换下一个单词
				if (e1.getX() - e2.getX() > 70){
					setOneWord();	
				}
					
				return true;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,
					float distanceX, float distanceY) {
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {

			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return false;
			}

		}
	 /**
	  * The instance is created in initDatas on the UI thread, so handleMessage runs there. Case
	  * labels must be compile-time constants, so Const.MessageID_ChangeDayNight has to differ from
	  * 1 and 2.
	  */
	 class MyHandler extends Handler{
			@Override
			public void handleMessage(Message msg) {
				
				switch (msg.what) {
								
				 // Set by getUpdatePoints after pointsFromNet has been stored.
				 case 1:
		        	//从网络获取积分成功
					getADPointsFromNetOK();
		            break;
		            
		         case 2:
						getADPointsFromNetFail();;
						break;
						
					// Sent from another screen through the static myHandler; it updates only the
					// in-memory user and repaints the theme without writing to the database.
					case Const.MessageID_ChangeDayNight:
						Bundle bundle = msg.getData();
						user.dayOrNight = bundle.getInt(Const.constValue.BundleName_ChangeDayNight);
						changeDayNight();
						break;
						
				}

				super.handleMessage(msg);
			}

		}
}
