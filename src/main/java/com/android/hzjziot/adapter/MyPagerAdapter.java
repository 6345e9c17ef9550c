/*
 * Serves a fixed list of fragments as pager pages, taking each title from a parallel list at the
 * same index. The page count comes only from the fragment list, so the title list needs at least
 * as many entries or getPageTitle fails for the extra pages.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> mtitle;
    public MyPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> mtitle) {
        super(fm);
        this.fragments = fragments;
        this.mtitle=mtitle;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mtitle.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
