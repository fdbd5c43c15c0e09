/*
 * A PagerAdapter that always reports one page and gives the pager the same view instance whenever
 * it builds a page.
 */
package com.obvetix.radiolikemee.ui.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager whose one page is the given view, under the given tab title.
 */
public class SinglePageAdapter extends PagerAdapter {
    private final View page;
    private final CharSequence title;

    public SinglePageAdapter(View page, CharSequence title) {
        this.page = page;
        this.title = title;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so identity comparison matches the page to its
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same instance is added on every call. It must be removed by destroyItem before it is
        // added again, because adding a view that already has a parent throws
        // IllegalStateException.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The same title is returned whatever the position.
        return title;
    }
}
