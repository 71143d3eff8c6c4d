/*
 * Feeds a list view with menu rows built from MenuAdapterBean items, each row showing an icon, a
 * title and a name. Callers construct it with a context, hand it a list through initData, and may
 * set dayOrNight before the list redraws. getView reads that field on every bind to pick the title
 * colour. The list starts empty, so the count is zero until initData is called.
 */
package com.garvemex.andriodlibrary.words.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvemex.andriodlibrary.words.R;
import com.garvemex.andriodlibrary.words.bean.MenuAdapterBean;
import com.garvemex.andriodlibrary.words.util.Const;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
	private Context mcontext=null;
	private ArrayList<MenuAdapterBean> listItems=new ArrayList<MenuAdapterBean>();
	private LayoutInflater inflater;
	/**
	 * 0 gives black titles; any other value gives the night word colour from Const.
	 */
	public int dayOrNight=0;
	public MenuAdapter(Context context) {
		mcontext = context;
		inflater=LayoutInflater.from(mcontext);
	}
	/**
	 * 传入数据
	 */
	public void initData(ArrayList<MenuAdapterBean> items) {
		// Keeps the caller's list reference, so later changes to that list show up on the next
		// redraw; passing null would make getCount throw.
		this.listItems = items;
	}
	/**
	 * @return long
	 * @Title: getItemId
	 * @Description: 始终返回0
	 */
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * @return Object
	 * @Title: getItem
	 * @Description: 返回当前列表项的索引号
	 */
	public Object getItem(int position) {
		return position;
	}

	/**
	 * @return int
	 * @Title: getCount
	 * @Description: 获取列表项总条数
	 */
	public int getCount() {
		// Each bean in the list becomes exactly one row.
		return listItems.size();
	}

	/**
	 * @param position
	 *            当前列表索引号（从0开始）
	 * @param convertView
	 *            列表项
	 * @param parent
	 *            该列表项的父项
	 * @return View
	 * @Title: getView
	 * @Description: 获取子列表视图
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		/* 获取列表数据 */
		MenuAdapterBean item = listItems.get(position);
		ViewHolder holder;
		// Only a fresh row is inflated and its child views looked up; a recycled row already
		// carries its holder in the tag, so the lookups are skipped.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_listviewitem_menu,
					null);
			holder = new ViewHolder();
			/* 得到各个控件的对象 */
			holder.imgMark = (ImageView) convertView.findViewById(R.id.item_imgMark);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.item_txtTitle);
			holder.txtName = (TextView) convertView.findViewById(R.id.item_txtName);
			holder.imgGo = (ImageView) convertView.findViewById(R.id.item_imgGo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		/* 设置资源 */
		holder.imgMark.setImageResource(item.imgMark);
		holder.txtTitle.setText(item.title);
		holder.txtName.setText(item.name);
		if (dayOrNight == 0) {
			holder.txtTitle.setTextColor(Color.BLACK);
		} else {
			holder.txtTitle.setTextColor(Const.constValue.ColorWordNight);
		}
		return convertView;
	}

	private final class ViewHolder {
		public ImageView imgMark;
		public TextView txtTitle;
		public TextView txtName;
		public ImageView imgGo;
		/** 开启开关 */
		public byte turnONandOFF;
	}

	private class ButtonOnClickListener implements View.OnClickListener {
		private int fileId=0;
		public ButtonOnClickListener(int id){
			fileId=id;
		}
		public void onClick(View v) {
		}
	}

}
