// Stand-in for MagicIndicator: a mark drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onTitlesLaidOut(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset);
}
