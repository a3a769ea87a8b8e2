/*
 * Renders product rows for a styled page. The row background and its alpha, the title text style
 * and a fixed row height all come from the shared DynProductVo, and they are applied only when a
 * row view is first inflated. On every bind, getView fills the per-item picture, prices, sold and
 * comment counts, a title with an optional leading status image, and an activity tag. Because the
 * style is the same for all rows, a recycled view keeps it and needs only its data rebound, with
 * child views cached in a DynProduct5051Holder kept as the view's tag.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

import unnamed.DynProduct5051Holder;

/**
 * 同业单品通用列表（5051）adapter
 *
 */
public class DynGatherProduct5051Adapter extends TempBaseAdapter {
	/**
	 * The caller's list, kept by reference; getCount and getView read it directly.
	 */
	private ArrayList<DynProductReturnVo> itemList;
	private LayoutInflater mInflater;
	/**
	 * Page-wide style settings, read by getView for each newly inflated row.
	 */
	private DynProductVo pageItem;	
	private Context context;
	
	public DynGatherProduct5051Adapter(Context context, DynProductVo pageItem, ArrayList<DynProductReturnVo> itemList){
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.pageItem = pageItem;
		this.itemList = itemList;
		this.context = context;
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
		DynProduct5051Holder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyn_gather_product5051_item, null);
			
			holder = new DynProduct5051Holder();
			holder.container = (RelativeLayout)convertView.findViewById(R.id.big_container);
			holder.picture = (RemoteImageView)convertView.findViewById(R.id.pic);
			holder.title = (TextView)convertView.findViewById(R.id.title);
			holder.soldCount = (TextView)convertView.findViewById(R.id.sold_count);
			holder.price = (TextView)convertView.findViewById(R.id.price);
			holder.oriPrice = (TextView)convertView.findViewById(R.id.ori_price);
			holder.commentCount = (TextView)convertView.findViewById(R.id.comment_count);
			holder.activityTag = (TextView)convertView.findViewById(R.id.activity_tag);
			// Strike-through is set once on this view's paint, so it stays for every later item
			// shown in the recycled row.
			holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			
			FunctionPublic.setBackgroundWithSel(holder.container, pageItem.getStyle_rowBgType(), pageItem.getStyle_rowBgPic(), pageItem.getStyle_rowBgColor());
			// Only a background that setBackgroundWithSel actually produced gets an alpha. The
			// style alpha is treated as a percentage and scaled to 0–255 with integer division, so
			// if str2int yields 50 the drawable alpha is 50*255/100 = 127.
			if(holder.container.getBackground() != null)
			{
				holder.container.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha()) * 255 /100);
			}
						
			FunctionPublic.setTextStyle(holder.title, pageItem.getStyle_text1Size(), pageItem.getStyle_text1Color(), pageItem.getStyle_text1Bold());

			// The row height is fixed at getConvertValue(120), and the width fills the list.
			AbsListView.LayoutParams itemParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,FunctionPublic.getConvertValue(120)); 
			holder.container.setLayoutParams(itemParams);
						
			convertView.setTag(holder);
		} else {
			holder = (DynProduct5051Holder) convertView.getTag();
		}
		
		DynProductReturnVo item = itemList.get(position);
		if(item != null){
			
			holder.picture.setDefaultImage(R.drawable.base_default_s);
			holder.picture.setImageUrl(item.getPicPath());
			holder.price.setText("￥"+item.getPrice());
			// The original price is hidden only when it equals the exact string "0.00", and a null
			// value stays visible. Its text is set either way, so a recycled row that turns
			// visible shows the current value.
			if("0.00".equals(item.getOriPrice())){
				holder.oriPrice.setVisibility(View.GONE);
			}else{
				holder.oriPrice.setVisibility(View.VISIBLE);
			}
			holder.oriPrice.setText("￥"+item.getOriPrice());
			holder.soldCount.setText(context.getText(R.string.dyn_texts15)+item.getSoldCount());
			holder.commentCount.setText(item.getCommentCount()+context.getText(R.string.dyn_texts10));
			// The span gets the same text1Color that setTextStyle applied at inflation. Any type
			// other than "1", "2" or "3", including null, gets the plain title.
			if("1".equals(item.getType())){ //秒杀
				int textColor = FunctionPublic.convertColor(pageItem.getStyle_text1Color());
				holder.title.setText(TBaseParam.getSpanStrStartPic(context, item.getTitle(), R.drawable.dyn_status_miaosha, textColor, 26, 15));
			}else if("2".equals(item.getType())){ //团购
				int textColor = FunctionPublic.convertColor(pageItem.getStyle_text1Color());
				holder.title.setText(TBaseParam.getSpanStrStartPic(context, item.getTitle(), R.drawable.dyn_status_tuangou, textColor, 26, 15));
			}else if("3".equals(item.getType())){
				int textColor = FunctionPublic.convertColor(pageItem.getStyle_text1Color());
				holder.title.setText(TBaseParam.getSpanStrStartPic(context, item.getTitle(), R.drawable.dyn_status_yuding, textColor, 26, 15));
			}else{
				holder.title.setText(item.getTitle());
			}
			//1满减 2折扣 3优惠券
			holder.activityTag.setVisibility(View.VISIBLE);
			// The tag was made visible just above; types 1, 2 and 3 set its text, and any other
			// value hides it, so a recycled row never keeps an earlier item's tag.
			if(item.getActivityType()==1){
				holder.activityTag.setText("满减");
			}else if(item.getActivityType()==2){
				holder.activityTag.setText("折扣");
			}else if(item.getActivityType()==3){
				holder.activityTag.setText("优惠券");
			}else{
				holder.activityTag.setVisibility(View.GONE);
			}
		}


		return convertView;

	}


}
