/*
 * Backs a list view with a plain string array, one row per array element, each row showing its
 * string in a single text view from the words row layout.
 */
package com.garvemex.andriodlibrary.words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvemex.andriodlibrary.words.R;

public class AdapterWords extends BaseAdapter {
	private Context mcontext=null;
	private LayoutInflater inflater;
	String[] words;
	public int dayOrNight=0;
	public AdapterWords(Context context,String[] words) {
		mcontext = context;
		this.words = words;
		inflater=LayoutInflater.from(mcontext);
	}

	/**
	 * A row is inflated and its text view looked up only when the list offers no recycled view; a
	 * recycled row already carries its holder in the tag, so the lookup is skipped and only the
	 * text is reset.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String wordName=words[position];
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_listviewitem_words,
					null);
			holder = new ViewHolder();
			/* 得到各个控件的对象 */
			holder.txtTitle = (TextView) convertView.findViewById(R.id.item_txtWordName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		/* 设置资源 */
		holder.txtTitle.setText(wordName);

		return convertView;
	}
	private final class ViewHolder {
		public TextView txtTitle;
	}
	private class ButtonOnClickListener implements View.OnClickListener {
		private int fileId=0;
		public ButtonOnClickListener(int id){
			fileId=id;
		}
		public void onClick(View v) {
		}
	}

	public int getCount() {
		return words.length;
	}

	/**
	 * Returns the position itself rather than the string, so a caller that needs the word must
	 * index the array with it.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return 0;
	}

}
