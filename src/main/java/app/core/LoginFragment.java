/*
 * Login screen that inflates its layout, checks the required views into a LoginBinding, and then
 * wires a terms checkbox, a login button, a rules text with two clickable links, and optional top
 * and bottom texts. Pressing the login button with the wx app installed starts login through a
 * loading dialog when the checkbox is selected, and shows a check dialog when it is not; without
 * the app it shows a toast. loginInProgress is set when login starts and cleared by a
 * LoginCancelEvent. lifecycleJob is relaunched on each resume and cancelled once login starts.
 * binding must be set in onCreateView before onViewCreated reaches onAfterDestroy, which reads it.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaldeto.rewardmore.manager.SplashBottomTextHelper;

import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class LoginFragment extends BaseFragment {
    public static final LoginFactory FACTORY = new LoginFactory();
    /**
     * When true, back press closes every activity in the task instead of asking through the exit
     * dialog.
     */
    public boolean finishAppOnBack;
    public boolean loginInProgress;
    /**
     * Kept so the loading dialog shown by showLoadingDialog can be reached after it is shown.
     */
    public LoginDialogFragment loadingDialog;
    /**
     * Tracks whether the fragment is between onResume and onPause.
     */
    public boolean resumed;
    public Job lifecycleJob;
    public LoginBinding binding;


    /**
     * Created enabled, so it takes back presses as soon as it is added to the dispatcher in
     * onAfterDestroy.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        public void handleOnBackPressed() {
            if (finishAppOnBack) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
            } else {
                showExitDialog(LoginFragment.this);
            }
        }
    };

    /**
     * Delivered on the main thread, so it can reset the flag without racing the UI code that sets
     * it in showLoadingDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginCancelStatus(LoginCancelEvent loginCancelEvent) {
        loginInProgress = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wx_login_dialog, container, false);
        // id of the first required view that the layout lacks
        int missingId = R.id.check_box;
        ImageView checkBox = ViewBindings.findChildViewById(root, R.id.check_box);
        if (checkBox != null) {
            missingId = R.id.ib_wx_login_btn;
            ImageView wxLoginButton = ViewBindings.findChildViewById(root, R.id.ib_wx_login_btn);
            if (wxLoginButton != null) {
                missingId = R.id.iv_splash_title_2;
                if (ViewBindings.<ImageView>findChildViewById(root, R.id.iv_splash_title_2) != null) {
                    missingId = R.id.shimmer_layout;
                    if (ViewBindings.<ShimmerFrameLayout>findChildViewById(root, R.id.shimmer_layout) != null) {
                        missingId = R.id.tv_login_top;
                        TextView topText = ViewBindings.findChildViewById(root, R.id.tv_login_top);
                        if (topText != null) {
                            missingId = R.id.tv_user_rules;
                            TextView userRulesText = ViewBindings.findChildViewById(root, R.id.tv_user_rules);
                            if (userRulesText != null) {
                                missingId = R.id.tv_version;
                                TextView versionText = ViewBindings.findChildViewById(root, R.id.tv_version);
                                if (versionText != null) {
                                    // Reached only when all seven lookups succeed; the root is
                                    // cast to ConstraintLayout, so the layout root must be one.
                                    binding = new LoginBinding((ConstraintLayout) root, checkBox, wxLoginButton,
                                            topText, userRulesText, versionText);
                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any lookup that returns null falls through to here and fails view creation with the
        // resource name of the missing id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Cancelling the previous job first keeps at most one ResumeCheckCoroutine started from
        // this method running across repeated resumes.
        if (lifecycleJob != null) {
            lifecycleJob.cancel(null);
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The job runs in the view lifecycle scope, so it also ends when the view is destroyed.
        lifecycleJob = ListFactory.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                null, 0, new ResumeCheckCoroutine(this, null), 3);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the view setup only after super.onViewCreated, once binding from onCreateView is
        // available.
        onAfterDestroy();
    }

    @Override
    public void onAfterDestroy() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tying the callback to the view lifecycle owner removes it when the view is
                // destroyed; a later view registers it again.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), backPressCallback);
            }
        }
        ViewTouchUtils.installTouchBlocker(binding.wxLoginButton);
        // The checkbox starts selected, so the login button starts login at once unless the user
        // clears it.
        binding.checkBox.setSelected(true);
        ImageView checkBox = binding.checkBox;
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                long clickedTime = System.currentTimeMillis();
                // ignore repeated clicks within 300 ms
                if (clickedTime - ViewUtils.getLastClickTime(checkBox) > 300
                        || checkBox instanceof Checkable) {
                    ViewUtils.setLastClickTime(checkBox, clickedTime);
                    binding.checkBox.setSelected(!binding.checkBox.isSelected());
                }
            }
        });
        ImageView wxLoginButton = binding.wxLoginButton;
        wxLoginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                long clickedTime = System.currentTimeMillis();
                // ignore repeated clicks within one second
                if (clickedTime - ViewUtils.getLastClickTime(wxLoginButton) > 1000
                        || wxLoginButton instanceof Checkable) {
                    ViewUtils.setLastClickTime(wxLoginButton, clickedTime);
                    if (IdiomApp.instance.wxApi.isWXAppInstalled()) {
                        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                                XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
                        // Login only proceeds with the terms checkbox selected; otherwise the user
                        // is asked through the check dialog.
                        if (binding.checkBox.isSelected()) {
                            showLoadingDialog(LoginFragment.this);
                        } else {
                            showCheckDialog(LoginFragment.this);
                        }
                    } else {
                        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                                XorUtil.xorStrings("", ""));
                        String uninstall = ResourceUtils.getString(R.string.wx_not_installed);
                        Toast.makeText(IdiomApp.instance, uninstall, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Builds the rules text piece by piece, recording each link's start index before appending
        // its text, so the span covers exactly that text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(ResourceUtils.getString(R.string.login_rules_prefix));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The dialog uses the child fragment manager and a time-based tag, so each open
                // gets a distinct tag.
                BaseBindingDialogFragment dialog = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""), ResourceUtils.getString(R.string.privacy_policy_url));
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceUtils.getColor(R.color.login_rules_link));
                ds.setFakeBoldText(true);
            }
        };
        int start1 = spannableString.length();
        spannableString.append(ResourceUtils.getString(R.string.login_rules_privacy));
        // If the prefix were 5 chars and the privacy text 4, this span would cover indexes 5 to 9,
        // with 9 excluded.
        spannableString.setSpan(clickableSpan1, start1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(ResourceUtils.getString(R.string.login_rules_and));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BaseBindingDialogFragment dialog = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""), ResourceUtils.getString(R.string.user_agreement_url));
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceUtils.getColor(R.color.login_rules_link));
                ds.setFakeBoldText(true);
            }
        };
        int start2 = spannableString.length();
        spannableString.append(ResourceUtils.getString(R.string.login_rules_agreement));
        spannableString.setSpan(clickableSpan2, start2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        CharSequence text = new SpannedString(spannableString);
        binding.userRulesText.setText(text);
//        将其实现可以被点击
        binding.userRulesText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.userRulesText.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
        // A transparent highlight hides the colored flash drawn over a link while it is pressed.
        binding.userRulesText.setHighlightColor(Color.TRANSPARENT);

        String topText = AppConfigManager.getConfig().getTopText();
        // An empty or null configured top text hides the view; otherwise it is shown and animated.
        if (TextUtils.isEmpty(topText)) {
            ViewUtils.hide(binding.topText);
        } else {
            binding.topText.setText(topText);
            Animation animation = AnimationUtils.loadAnimation(EventBusManager.getAppContext(), R.anim.login_top_txt_anim);
            binding.topText.startAnimation(animation);
        }
        // todo 这2个结合起来的代码，封装个方法
        String bottomText = SplashBottomTextHelper.getDisplayText();
        // Bottom text follows the same rule, using GONE so it takes no layout space when empty.
        if (TextUtils.isEmpty(bottomText)) {
            binding.bottomText.setVisibility(View.GONE);
        } else {
            binding.bottomText.setVisibility(View.VISIBLE);
            binding.bottomText.setText(bottomText);
        }
    }

    /**
     * Does nothing without an attached activity, and then leaves loginInProgress unchanged.
     */
    public static final void showLoadingDialog(LoginFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Marked before login starts; handleLoginCancelStatus clears it again.
            fragment.loginInProgress = true;
            if (fragment.lifecycleJob != null) {
                // Stops the resume coroutine while login is under way; the next onResume launches
                // a new one.
                fragment.lifecycleJob.cancel(null);
            }
            LoginDialogFragment dialog = new LoginDialogFragment();
            fragment.loadingDialog = dialog;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // Shown on the activity's fragment manager, not the child one, so the dialog is not
            // owned by this fragment.
            dialog.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
            // The loading dialog is shown before startWechatLogin is called with the activity.
            WechatLoginHelper.INSTANCE.startWechatLogin(activity);
        }
    }

    private static void showCheckDialog(LoginFragment fragment) {
        // okAction and titleAction both receive this fragment, so the dialog can act on it after
        // the user's choice.
        LoginCheckDialog dialog = new LoginCheckDialog();
        dialog.okAction = new ReceiverInvoker(fragment);
        dialog.titleAction = new CheckWithdrawReference(fragment);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    public static final void showExitDialog(LoginFragment fragment) {
        ExitDialog dialog = ExitDialog.Companion.create();
        // The confirm and dismiss handlers are both given the fragment that opened the dialog.
        dialog.setOnConfirm(new RefreshFunction(fragment));
        dialog.onDismiss = new DismissCallback(fragment);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }


    /**
     * Creates a fresh fragment with no arguments on each call.
     */
    public static final class LoginFactory {
        public final LoginFragment newInstance() {
            return new LoginFragment();
        }
    }
}
