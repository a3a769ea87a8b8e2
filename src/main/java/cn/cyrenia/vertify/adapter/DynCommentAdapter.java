/*
 * Binds a list of comment records to recycled row views. getView inflates dyn_floor_comment_item
 * once for each new row and caches its child views in a DynCommentHolder stored as the view's tag.
 * It then fills the avatar, the masked user name, the time, the HTML content, an optional type
 * badge and a praise count. Taps on the praise area and on the avatar go to the MyClickGood
 * listener given through setMyClickGood, with the row position, so that listener must be set
 * before any such tap.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

import unnamed.DynCommentHolder;

/**
 * 话题评论列表adapter
 */
public class DynCommentAdapter extends TempBaseAdapter {
	/**
	 * The caller's list, kept by reference without copying; the count, the items and each row are
	 * all read straight from it.
	 */
	private ArrayList<DynCommentReturnVo> itemList;
	private LayoutInflater mInflater;

	/**
	 * 点赞事件
	 */
	MyClickGood myClickGood;
	
	public DynCommentAdapter(Context context, ArrayList<DynCommentReturnVo> itemList){
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;

	}
	
	public int getCount() {
		return itemList.size();
	}

	public Object getItem(int position) {
		return itemList.get(position);
	}

	/**
	 * Every row reports id 0, so rows are told apart only by position.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		DynCommentHolder holder;
		// A null convertView means there is no recycled row, so the layout is inflated and its
		// views are looked up once; otherwise the holder saved in the tag spares the findViewById
		// calls.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyn_floor_comment_item, null);
			
			holder = new DynCommentHolder();
			holder.container = (LinearLayout)convertView.findViewById(R.id.container);
			holder.picture = (RemoteImageView)convertView.findViewById(R.id.pic);
			holder.name = (TextView)convertView.findViewById(R.id.name);
			holder.time = (TextView)convertView.findViewById(R.id.time);
			holder.content = (TextView)convertView.findViewById(R.id.content);
			holder.typeTag = (TextView)convertView.findViewById(R.id.typetag);
			holder.praiseLayout = (RelativeLayout)convertView.findViewById(R.id.layout_praise);
			holder.praiseCount = (TextView)convertView.findViewById(R.id.praiseCount);
			convertView.setTag(holder);
		} else {
			holder = (DynCommentHolder) convertView.getTag();
		}
		
		DynCommentReturnVo item = itemList.get(position);
		if(item != null){

			holder.picture.setDefaultImage(R.drawable.tieba_default_portrait_img);
			holder.picture.setImageUrl(item.getPicUrl());
			holder.name.setText(PublicUtil.getShieldString(item.getUserName()));
			holder.time.setText(item.getCreateTime());
			holder.content.setText(Html.fromHtml(item.getContent()));
			// Comparing against the literal sends a null type to the hiding branch, and each
			// branch sets visibility explicitly so a recycled row never keeps the previous item's
			// badge.
			if("1".equals(item.getStrType())){
				holder.typeTag.setVisibility(View.VISIBLE);
				holder.typeTag.setBackgroundResource(R.drawable.tieba_contribute_bg);
			}else if("2".equals(item.getStrType())){
				holder.typeTag.setVisibility(View.VISIBLE);
				holder.typeTag.setBackgroundResource(R.drawable.tieba_greate_start_bg);
			}else{
				holder.typeTag.setVisibility(View.GONE);
			}
			
			// A count of 0 or less hides the number, and a count of 3 shows "3"; appending ""
			// makes setText receive text rather than a number.
			if(item.getPraiseCount() > 0){
				holder.praiseCount.setText(item.getPraiseCount()+"");
				holder.praiseCount.setVisibility(View.VISIBLE);
			}else{
				holder.praiseCount.setVisibility(View.GONE);
			}
			// A new listener is attached on every bind so that a recycled row reports its current
			// position, not the position it was inflated for.
			holder.praiseLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					myClickGood.clickGood(position);
				}
			});
			holder.picture.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					myClickGood.clickPic(position);
				}
			});
		}

		return convertView;
	}

	public void setMyClickGood(MyClickGood myClickGood) {
		this.myClickGood = myClickGood;
	}



}
