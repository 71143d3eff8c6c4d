/*
 * Launches the CET-6 word app: it fills one Const object with the word file, database and table
 * names, table schemas and display texts, passes it to ActivityWelcome as an Intent extra, and
 * then closes itself. onCreate calls initData first, so the welcome screen is started and finish()
 * is requested before this activity's own layout is set.
 */
package com.dravatia.english;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.garvemex.andriodlibrary.words.ActivityWelcome;
import com.garvemex.andriodlibrary.words.util.Const;
import com.garvemex.andriodlibrary.words.util.Const.DBTableColumns_Setting;
import com.garvemex.andriodlibrary.words.util.Const.DBTableColumns_Words;

public class ActivityMain extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData starts ActivityWelcome and calls finish(), so the title-bar request and layout
		// below only apply to a screen that is already closing.
		initData();
		/******************** 不显示标题栏 ********************/
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// requestWindowFeature must run before setContentView, because Android throws if a window
		// feature is requested after content is set.
		this.setContentView(R.layout.layout_activity_main);
	}
	
	private void initData(){
		// CurrentType is spliced into every file and database name, so "cet6" gives cet6words.txt,
		// alexdb_cet6words, alextable_cet6_setting and alextable_cet6_words.
		String CurrentType = "cet6";
		String DisplayName = "英语六级高频单词";
		Const constValue = new Const();
		constValue.IsHiAPK = false;
		constValue.IsCET6 = true;// 判断是不是六级单词用的
		constValue.TryMinutes = 60;
		constValue.InitPoints = 30;
		constValue.TryPoints = 50;
		constValue.WaitTime_Welcome = 1000; // 延迟多少毫秒播放欢迎界面
		constValue.SymbolFont = "fonts/phonetic.ttf";		
		
		constValue.PATH_WORDS = CurrentType + "words.txt";// 该单词的文件
		// About_Message is built later from this field, so the number shown to the user comes from
		// here.
		constValue.AllWordsCount = 796;// 表示该文件有xxx个单词，请仔细核对
		constValue.AlmostWordsCount = 300;
		constValue.DATABASE_NAME = "alexdb_" + CurrentType + "words";
		constValue.DATABASE_VERSION = 1;//数据库的版本，每次修改了字段之后必须将该保存这个版本+1
		
		constValue.TableName_Setting = "alextable_" + CurrentType + "_setting";
		// Column names come from the toString values of DBTableColumns_Setting, so changing those
		// names changes the schema this string creates.
		constValue.SQL_CREATE_Setting = "create table if not exists " + constValue.TableName_Setting + "  ( "
				+ DBTableColumns_Setting.id.toString() + " integer primary key autoincrement,"// 主键，用做id
				+ DBTableColumns_Setting.name.toString() + "  varchar(20)," // 设置名
				+ DBTableColumns_Setting.points.toString() + "  varchar(20)," // 分数
				+ DBTableColumns_Setting.startdate.toString() + "  varchar(120)," // 试用时间
				+ DBTableColumns_Setting.others.toString() + "  varchar(120),"
				+ DBTableColumns_Setting.dayornight.toString() + " integer);"; // 白天或是黑夜

		constValue.TableName_Words = "alextable_" + CurrentType + "_words";
		constValue.SQL_CREATE_Words = "create table if not exists " + constValue.TableName_Words + "  ( "
				+ DBTableColumns_Words.id.toString() + " integer primary key autoincrement,"// 主键，用做id
				+ DBTableColumns_Words.name.toString() + "  varchar(60),"// 单词名
				+ DBTableColumns_Words.symbol.toString() + " varchar(20),"// 音标
				+ DBTableColumns_Words.translation.toString() + " varchar(60),"// 翻译
				+ DBTableColumns_Words.example.toString() + " varchar(120)," // 例句
				+ DBTableColumns_Words.exampleTranslation.toString() + " varchar(120)," // 例句翻译
				+ DBTableColumns_Words.hasDone.toString() + " integer);";// 是否掌握	
		
		constValue.Mastered_All =  "恭喜你，你已经掌握了所有的" + DisplayName + "，我看你天赋异禀，将来必成大器。";
		constValue.Mastered_Almost =  "恭喜，你已经掌握了大部分的" + DisplayName + "，我看你天赋异禀，将来必成大器。";
		constValue.About_Message = "\n特色功能：\n1、软件收录了" + DisplayName + "，共" + constValue.AllWordsCount + "个;\n2、词库、音标、翻译、发音、例句及翻译都内置其中，无需网络下载;\n3、有翻译，有音标、有发音，有例句;\n4、已经掌握的单词不会再次出现，增加学习效率;\n5、可以统计你的学习情况，帮您掌控学习进度，了解学习成果。\n6、往左滑动来切换单词，或者点击下一个。\n7、增加白天黑夜模式，方便晚间学习。\nsupport@mail.example";
		
		Intent intent = new Intent(this, ActivityWelcome.class);

		// Const is sent as an extra under Const.BundleName_ConstValue, so every field is assigned
		// before this point.
		intent.putExtra(Const.BundleName_ConstValue, constValue);
		startActivity(intent);

		// Finishing the launcher activity keeps it off the back stack, so pressing back on the
		// welcome screen does not return here.
		finish();
	}
	
	@Override
    protected void onDestroy() { 
		super.onDestroy();
    }

}
