/*
 * Compound view that inflates view_capacity, fills four text labels (total, used, downloaded,
 * available) with formatted sizes and colored dots, and passes the same sizes to the embedded
 * CapacityProgressView. The constructor runs init, which inflates the layout and looks up the
 * children. setSize can only work after that, because it writes into those children. Each size is
 * rendered with Formatter.formatFileSize, and the bar receives fixed colors from the color
 * resources.
 */
package com.priterel.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priterel.main.R;

/**
 * 描述多个显示书本占用空间的包含各个控件的大控件
 */
public class CapacityView extends RelativeLayout {
	/**
	 * 书籍存储空间的总大小
	 */
	private long sumSize;
	/**
	 * 系统和缓存占用的空间
	 */
	private long systemSize;
	/**
	 * 剩余空间
	 */
	private long surplusSize;
	/**
	 * 书本所占大小
	 */
	private long bookSize;
	private TextView tv_sumSize;
	private TextView tv_systemSize;
	private TextView tv_bookSize;
	private TextView tv_surplusSize;
	private CapacityProgressView cpv;

	/**
	 * init must run here so that the child fields are non-null before any setSize call.
	 */
	public CapacityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 根据xml文件初步对各个控件进行初始化
	 */
	private void init() {
		// Inflating with this as root attaches the layout's children directly to this
		// RelativeLayout, which lets the findViewById calls below find them.
		View.inflate(getContext(), R.layout.view_capacity, this);
		tv_sumSize = (TextView) findViewById(R.id.tv_sumSize);
		cpv = (CapacityProgressView) findViewById(R.id.cpv);
		tv_systemSize = (TextView) findViewById(R.id.tv_systemSize);
		tv_bookSize = (TextView) findViewById(R.id.tv_bookSize);
		tv_surplusSize = (TextView) findViewById(R.id.tv_surplusSize);
	}

	/**
	 * 传递参数，对文字和进度条进行初始化（进度条使用固定的颜色）
	 * 
	 * @param sumSize
	 *            书籍存储空间的总大小
	 * @param systemSize
	 *            系统和缓存占用的空间
	 * @param bookSize
	 *            书本所占大小
	 */
	public void setSize(long sumSize, long systemSize, long bookSize) {
		this.sumSize = sumSize;
		this.systemSize = systemSize;
		this.bookSize = bookSize;
		// Remaining space is derived, not passed in. For example, 1,000,000 - 200,000 - 300,000 =
		// 500,000 bytes, which formatFileSize renders in a human-readable unit. The result is
		// negative when system plus book exceed the total.
		this.surplusSize = sumSize - systemSize - bookSize;
		tv_sumSize.setText(getContext().getString(R.string.Bookshelf_space)
				+ " " + Formatter.formatFileSize(getContext(), sumSize));
		tv_systemSize.setText(getContext().getString(
				R.string.Bookshelf_space_used)
				+ " "
				+ Formatter.formatFileSize(getContext(), systemSize));
		tv_bookSize.setText(getContext().getString(
				R.string.Bookshelf_space_downloaded)
				+ " " + Formatter.formatFileSize(getContext(), bookSize));
		tv_surplusSize.setText(getContext().getString(
				R.string.Bookshelf_space_available)
				+ " "
				+ Formatter.formatFileSize(getContext(), surplusSize));
		// system_tv
		Drawable systemImg = getContext().getResources().getDrawable(
				R.drawable.circle_system);
		// setCompoundDrawables draws using the drawable's current bounds, which start out empty.
		// Setting them to the minimum size first is what makes each dot visible.
		systemImg.setBounds(0, 0, systemImg.getMinimumWidth(),
				systemImg.getMinimumHeight());
		tv_systemSize.setCompoundDrawables(systemImg, null, null, null);
		// book_tv
		Drawable bookImg = getContext().getResources().getDrawable(
				R.drawable.circle_book);
		bookImg.setBounds(0, 0, bookImg.getMinimumWidth(),
				bookImg.getMinimumHeight());
		tv_bookSize.setCompoundDrawables(bookImg, null, null, null);
		// surplus_tv
		Drawable surplusImg = getContext().getResources().getDrawable(
				R.drawable.circle_surplus);
		surplusImg.setBounds(0, 0, surplusImg.getMinimumWidth(),
				surplusImg.getMinimumHeight());
		tv_surplusSize.setCompoundDrawables(surplusImg, null, null, null);
		// The bar receives the same sizes as the labels. Its three colors are read freshly from
		// the systemUse, bookUse and surplusUse resources.
		this.cpv.setSizeColor(
				sumSize,
				getContext().getResources().getColor(R.color.systemUse),
				systemSize,
				getContext().getResources().getColor(R.color.bookUse),
				bookSize,
				getContext().getResources().getColor(R.color.surplusUse));

	}
}
