/*
 * Tab page that inflates fragment_group and opens ChatActivity from its ll_group row on every tap.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** The group tab: the red-packet group, opened in the chat screen. */
public final class GroupFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);
        // The view is inflated without attaching to the container, since the fragment attaches the
        // returned view itself.
        view.findViewById(R.id.ll_group).setOnClickListener(v -> startActivity(new Intent(requireContext(), ChatActivity.class)));
        return view;
    }
}
