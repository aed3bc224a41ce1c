/*
 * Hosts four fragments in a ViewPager under a row of four tab TextViews kept in step. A tap sets
 * the pager's item, and the page-change listener marks the matching tab. The Local page shows a
 * CapacityView, refreshed when that page is selected and whenever a book list is posted on the
 * EventBus. A top-right button opens a menu of help pages that replace the fl container on the
 * back stack. The activity registers with the EventBus in onCreate and unregisters in onDestroy.
 */
package com.priterel.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.priterel.main.domain.LocalBookBean;
import com.priterel.main.fragment.CloudsFragment;
import com.priterel.main.fragment.CommonProblemsFragment;
import com.priterel.main.fragment.DownloadFragment;
import com.priterel.main.fragment.HomeFragment;
import com.priterel.main.fragment.LocalFragment;
import com.priterel.main.fragment.TechnicalSupportFragment;
import com.priterel.main.fragment.UseTermsFragment;
import com.priterel.main.fragment.VersionInfoFragment;
import com.priterel.main.view.CapacityView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The reader's main screen: Home, Clouds, Download and Local pages under one tab row. The Local
 * page also shows how the storage is used.
 */
public class MainIndicator extends FragmentActivity implements View.OnClickListener {

	/**
	 * Index of LocalFragment in pages and of tab_local in tabs, so both arrays must keep the same
	 * order.
	 */
	private static final int LOCAL = 3;

	private ViewPager vp;
	private TextView[] tabs;
	private CapacityView cv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Makes sure the paths and book list exist even when this screen starts without Entrance;
		// with the same storage it returns at once.
		SuepApplication.init(this);
		setContentView(R.layout.activity_main_indicator);
		cv = (CapacityView) findViewById(R.id.cv);
		tabs = new TextView[] { (TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_clouds),
				(TextView) findViewById(R.id.tab_download), (TextView) findViewById(R.id.tab_local) };
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		findViewById(R.id.ib_topRight).setOnClickListener(this);

		final Fragment[] pages = { new HomeFragment(), new CloudsFragment(), new DownloadFragment(),
				new LocalFragment() };
		vp = (ViewPager) findViewById(R.id.vp);
		// All pages stay alive, so the download and local pages hear the EventBus at any time.
		vp.setOffscreenPageLimit(pages.length - 1);
		vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		});
		vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		// onPageSelected is not called for the starting page, so the first tab is marked here.
		selectTab(0);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ib_topRight) {
			showAboutMenu();
			return;
		}
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				// Tab i opens page i; the page-change listener then updates the tabs and the
				// capacity bar.
				vp.setCurrentItem(i);
			}
		}
	}

	private void selectTab(int position) {
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == position);
		}
		// The capacity bar belongs to the Local page only and is hidden on the other three.
		cv.setVisibility(position == LOCAL ? View.VISIBLE : View.GONE);
		if (position == LOCAL) {
			updateCapacity();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocalBooksChanged(List<LocalBookBean> localBookList) {
		updateCapacity();
	}

	/**
	 * Storage of the books' folder: used by the system and other apps, by books, and free.
	 */
	private void updateCapacity() {
		File dir = new File(Constants.EBOOKS_PATH);
		// Both totals are for the filesystem that holds the books folder, not for the folder's own
		// contents.
		long sumSize = dir.getTotalSpace();
		long bookSize = 0;
		// Each size is the one stored when the bean was made, not re-read from the file.
		for (LocalBookBean bean : SuepApplication.localBookList) {
			bookSize += bean.getFileSize();
		}
		// Example: 64 GB total, 20 GB usable and 4 GB of books give 64 − 20 − 4 = 40 GB for the
		// system. If books count for more than the used space, max keeps it at 0.
		long systemSize = Math.max(0, sumSize - dir.getUsableSpace() - bookSize);
		cv.setSize(sumSize, systemSize, bookSize);
	}

	private void showAboutMenu() {
		String[] items = new String[] { getString(R.string.About_Terms), getString(R.string.About_FAQ),
				getString(R.string.About_Support), getString(R.string.About_Version_Information) };
		new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Fragment fragment;
				// which is the index in items: 0 terms, 1 FAQ, 2 support; 3 and any other value
				// open the version info.
				switch (which) {
				case 0:
					fragment = new UseTermsFragment();
					break;
				case 1:
					fragment = new CommonProblemsFragment();
					break;
				case 2:
					fragment = new TechnicalSupportFragment();
					break;
				default:
					VersionInfoFragment versionInfo = new VersionInfoFragment();
					// Only the version page shows the close mark; the other pages are left with
					// Back.
					versionInfo.setShowCloseButton(true);
					fragment = versionInfo;
					break;
				}
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.replace(R.id.fl, fragment);
				// Added to the back stack so Back, or the close mark's popBackStack, returns to
				// the tabs.
				ft.addToBackStack(null);
				ft.commit();
			}
		}).show();
	}

	@Override
	protected void onDestroy() {
		// Pairs with register in onCreate so the finished activity gets no more events.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
