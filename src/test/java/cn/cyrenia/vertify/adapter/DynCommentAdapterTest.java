/*
 * Binds three comments through DynCommentAdapter, reusing one row view. Checks name masking, HTML
 * content, the type tag, the praise count, and that clicks report the position of the latest bind.
 */
package cn.cyrenia.vertify.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynCommentAdapterTest {
	/**
	 * Records clicks in order, so the last assertion checks both which listener ran and with what
	 * position.
	 */
	private final StringBuilder clicks = new StringBuilder();

	private static DynCommentReturnVo comment(String userName, String strType, int praiseCount) {
		DynCommentReturnVo vo = new DynCommentReturnVo();
		vo.setUserName(userName);
		// The bold tag checks that content is rendered as HTML: the text reads "好文" with a
		// StyleSpan on its first character.
		vo.setContent("<b>好</b>文");
		vo.setStrType(strType);
		vo.setPraiseCount(praiseCount);
		return vo;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void rowsShowCommentsAndClicksReachTheListener() {
		Context context = RuntimeEnvironment.getApplication();
		DynCommentAdapter adapter = new DynCommentAdapter(context, new ArrayList<>(Arrays.asList(
				comment("13812345678", "1", 5), comment("张三", "2", 0), comment("李", "9", -1))));
		adapter.setMyClickGood(new MyClickGood() {
			public void clickGood(int position) {
				clicks.append("good").append(position);
			}

			public void clickPic(int position) {
				clicks.append("pic").append(position);
			}
		});
		ListView parent = new ListView(context);

		View row = adapter.getView(0, null, parent);
		// The name has 11 characters, so indexes 1 to 9 are masked.
		assertEquals("1*********8", text(row, R.id.name));
		Spanned content = (Spanned) ((TextView) row.findViewById(R.id.content)).getText();
		assertEquals("好文", content.toString());
		assertEquals(1, content.getSpans(0, 1, StyleSpan.class).length);
		assertEquals(View.VISIBLE, row.findViewById(R.id.typetag).getVisibility());
		assertEquals(R.drawable.tieba_contribute_bg, shadowOf(row.findViewById(R.id.typetag).getBackground()).getCreatedFromResId());
		assertEquals("5", text(row, R.id.praiseCount));
		row.findViewById(R.id.layout_praise).performClick();

		// 复用的条目换成第二条
		adapter.getView(1, row, parent);
		// Rebinding the same row to position 1: a two-character name keeps only its first
		// character.
		assertEquals("张*", text(row, R.id.name));
		assertEquals(R.drawable.tieba_greate_start_bg, shadowOf(row.findViewById(R.id.typetag).getBackground()).getCreatedFromResId());
		// Zero praise hides the count.
		assertEquals(View.GONE, row.findViewById(R.id.praiseCount).getVisibility());
		// Must report 1, not the 0 the row was first bound with.
		row.findViewById(R.id.pic).performClick();

		adapter.getView(2, row, parent);
		assertEquals("李", text(row, R.id.name));
		// Type "9" has no tag, so the tag is hidden, and a one-character name is shown unmasked.
		assertEquals(View.GONE, row.findViewById(R.id.typetag).getVisibility());
		row.findViewById(R.id.layout_praise).performClick();
		assertEquals("good0pic1good2", clicks.toString());
	}
}
