/*
 * Plain holder of references to the views of one comment row; it has no behaviour of its own.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 评论列表条目
 */
public class DynCommentHolder {
	public LinearLayout container;
	public RemoteImageView picture;
	public TextView name;
	public TextView time;
	public TextView content;
	public TextView typeTag;
	public RelativeLayout praiseLayout;
	public TextView praiseCount;
}
