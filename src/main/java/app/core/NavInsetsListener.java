/*
 * On each layout pass, decides whether a navigation view draws top and bottom inset foregrounds.
 * It reads the view's screen position and updates the menu presenter's top-inset flag. When that
 * flag changes, it also updates the header padding. The bottom foreground is drawn only when the
 * view is as tall as the activity content and the navigation bar colour is not fully transparent.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public final class NavInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        NavigationView navigationView = this.navigationView;
        navigationView.getLocationOnScreen(navigationView.瞙餃莴埲);
        // The view sits behind the status bar when it starts at the top of the screen
        boolean z2 = navigationView.瞙餃莴埲[1] == 0;
        NavigationMenuPresenter navigationMenuPresenter = navigationView.綩私;
        // Acting only on a change keeps the header padding from being reset on every layout.
        if (navigationMenuPresenter.topInset != z2) {
            navigationMenuPresenter.topInset = z2;
            // Top padding applies only when the menu view has no children and the inset is on;
            // with topInsetHeight 24 that gives 24, otherwise 0.
            int iOooO0O0 = (navigationMenuPresenter.menuView.getChildCount() == 0 && navigationMenuPresenter.topInset) ? navigationMenuPresenter.topInsetHeight : 0;
            View view = navigationMenuPresenter.headerView;
            view.setPadding(0, iOooO0O0, 0, view.getPaddingBottom());
        }
        navigationView.setDrawTopInsetForeground(z2 && navigationView.鑭撇糁綖浓緗轟鱼萟磿焈);
        Activity activityOrNull = ContextUtils.getActivity(navigationView.getContext());
        // Without an activity context the bottom foreground is left unchanged.
        if (activityOrNull != null) {
            boolean fullHeight = activityOrNull.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            boolean navBarVisible = Color.alpha(activityOrNull.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(fullHeight && navBarVisible && navigationView.彻薯铏螙憣欖愡鼭);
        }
    }
}
