/*
 * Renders product rows for a styled list page. When a row view is first inflated, the shared
 * DynProductVo supplies the row background and its alpha, the title text style, the divider's
 * background and height, and a fixed container height. Later binds of the recycled view refresh
 * only the per-item data: picture, prices, sold and comment counts, a title that may start with a
 * status image, and an activity tag. Child views are cached in a DynProduct5052Holder kept as the
 * view's tag, so findViewById and styling run once per inflated view.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

import unnamed.DynProduct5052Holder;

/**
 * 同业单品通用列表（5052）adapter
 */
public class DynGatherProduct5052Adapter extends TempBaseAdapter {
	/**
	 * The caller's list, kept by reference; getCount and getView read it directly.
	 */
	private ArrayList<DynProductReturnVo> itemList;
	private LayoutInflater mInflater;
	/**
	 * Page-wide style settings, read by getView only for newly inflated rows.
	 */
	private DynProductVo pageItem;	
	private Context context;
	
	public DynGatherProduct5052Adapter(Context context, DynProductVo pageItem, ArrayList<DynProductReturnVo> itemList){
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
		DynProduct5052Holder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyn_gather_product5052_item, null);
			
			holder = new DynProduct5052Holder();
			// The views get different settings: itemLayout takes the row background, container
			// takes the fixed height, and divider takes the separator style.
			holder.itemLayout = (RelativeLayout)convertView.findViewById(R.id.layout);
			holder.container = (LinearLayout)convertView.findViewById(R.id.container);
			holder.divider = (TextView)convertView.findViewById(R.id.divider);
			holder.picture = (RemoteImageView)convertView.findViewById(R.id.pic);
			holder.title = (TextView)convertView.findViewById(R.id.title);
			holder.soldCount = (TextView)convertView.findViewById(R.id.sold_count);
			holder.price = (TextView)convertView.findViewById(R.id.price);
			holder.oriPrice = (TextView)convertView.findViewById(R.id.ori_price);
			holder.commentCount = (TextView)convertView.findViewById(R.id.comment_count);
			holder.activityTag = (TextView)convertView.findViewById(R.id.activity_tag);
			// Strike-through is set once at inflation, so it persists on the recycled row for
			// every later item.
			holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			
			FunctionPublic.setBackgroundWithSel(holder.itemLayout, pageItem.getStyle_rowBgType(), pageItem.getStyle_rowBgPic(), pageItem.getStyle_rowBgColor());
			// Alpha is applied only when a background exists. The style value is scaled as a
			// percentage with integer division, so if str2int yields 100 the alpha is 255, and 0
			// gives a fully transparent background.
			if(holder.itemLayout.getBackground() != null)
			{
				holder.itemLayout.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha()) * 255 /100);
			}
			FunctionPublic.setTextStyle(holder.title, pageItem.getStyle_text1Size(), pageItem.getStyle_text1Color(), pageItem.getStyle_text1Bold());
			//分隔线
			FunctionPublic.setBackground(holder.divider, pageItem.getStyle_rowLineBgType(), pageItem.getStyle_rowLineBgPic(), pageItem.getStyle_rowLineColor());					
			// The divider height comes from the style's rowLineHeight passed through
			// getConvertValue, and its width fills the parent.
			LinearLayout.LayoutParams divider = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,FunctionPublic.getConvertValue(pageItem.getStyle_rowLineHeight()));			
			holder.divider.setLayoutParams(divider);
			//条目大小
			AbsListView.LayoutParams itemParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,FunctionPublic.getConvertValue(120)); 
			// The container, not the root view, gets AbsListView params with a height of
			// getConvertValue(120).
			holder.container.setLayoutParams(itemParams);
						
			convertView.setTag(holder);
		} else {
			holder = (DynProduct5052Holder) convertView.getTag();
		}
		
		DynProductReturnVo item = itemList.get(position);
		if(item != null){
			
			holder.picture.setDefaultImage(R.drawable.base_default_s);
			holder.picture.setImageUrl(item.getPicPath());
			holder.price.setText("￥"+item.getPrice());
			// Only the exact string "0.00" hides the original price; its text is still set below,
			// so a recycled row that turns visible shows the current value.
			if("0.00".equals(item.getOriPrice())){
				holder.oriPrice.setVisibility(View.GONE);
			}else{
				holder.oriPrice.setVisibility(View.VISIBLE);
			}
			holder.oriPrice.setText("￥"+item.getOriPrice());
			// These labels are literal strings that are concatenated with the counts.
			holder.soldCount.setText("购买:"+item.getSoldCount());
			holder.commentCount.setText(item.getCommentCount()+"人评论");
			// The span reuses text1Color so the title matches the style set at inflation. Types
			// other than "1", "2" or "3", including null, get the plain title.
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
			// The tag was made visible just above; activity types 1, 2 and 3 set its text, and any
			// other value hides it, so a recycled row never keeps a stale tag.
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
