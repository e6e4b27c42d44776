package app.core;

import androidx.fragment.app.Fragment;

/** The main screen's pages: the quiz (home) and the red-packet group. */
public final class MainFragmentFactory {
    public static final int PAGE_COUNT = 2;

    public Fragment create(int position) {
        return position == 0 ? new AnswerFragment() : new GroupFragment();
    }
}
