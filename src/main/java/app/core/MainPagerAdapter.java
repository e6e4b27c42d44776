/*
 * Pager adapter for the main screen: getItemCount is fixed at MainFragmentFactory.PAGE_COUNT, and
 * createFragment asks the factory for each position. FragmentStateAdapter may ask again for a page
 * it dropped, and each call returns a new fragment.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Pages of the main screen's pager, made by the fragment factory. */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainFragmentFactory factory;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, MainFragmentFactory factory) {
        super(fragmentManager, lifecycle);
        this.factory = factory;
    }

    @Override
    public Fragment createFragment(int position) {
        return factory.create(position);
    }

    @Override
    public int getItemCount() {
        return MainFragmentFactory.PAGE_COUNT;
    }
}
