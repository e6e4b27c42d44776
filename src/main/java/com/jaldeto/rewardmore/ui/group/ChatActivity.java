/*
 * Shows the chat screen for one session whose id comes from an int intent extra. onCreate inflates
 * and binds the layout, attaches a lazily built MessageAdapter to a vertical RecyclerView, and
 * observes the session, unread and message LiveData of a SendPresenter obtained through
 * ViewModelLazy. A global-layout listener detects the soft keyboard and scrolls to the newest
 * item, while onPause and onResume keep the list pinned to its end across a pause. EventBus
 * handlers refresh the title or grant a one-time widget reward, and showRewardDialog opens a
 * dialog whose dismissal leads to an ad. Each method except the constructor first asks PatchProxy
 * whether a patch handles the call and returns its result if so.
 */
package com.jaldeto.rewardmore.ui.group;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.app.hubert.guide.core.OooO00o;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.base.BaseActivity;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.TypeNames;
import app.core.XorUtil;
import app.core.TitleViewBinding;
import app.core.WidgetRewardInfo;
import app.core.WidgetRedFixRunnable;
import app.core.ProgressListener;
import app.core.NullChecks;
import app.core.ChatRepository;
import app.core.ProgressEvent;
import app.core.ToastUtils;
import app.core.ChatScrollTask;
import app.core.SendPresenter;
import app.core.ChatItem;
import app.core.GuideRunnable;
import app.core.NewMsgClickListener;
import app.core.NewMsgLayoutClickListener;
import app.core.SendClickListener;
import app.core.MessageItemListener;
import app.core.ViewUtils;
import app.core.Splitter;
import app.core.CityChangeObserver;
import app.core.UnreadObserver;
import app.core.SplashAdManager;
import app.core.ToolbarDelegateRedirect;
import app.core.UserInfoEvent;
import app.core.ScrollListener;
import app.core.ChatViewHolder;
import app.core.AdDispatcher;
import app.core.ListObserver;
import app.core.AmountFormatter;
import app.core.KeyboardController;
import app.core.BindEventBus;
import app.core.RewardDataManager;
import app.core.TypeAnnotation;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Reflection;
import app.core.RewardAdController;
import app.core.RobCashDialog;
import app.core.MessageAdapter;
import app.core.WithdrawTaskQueue;
import org.greenrobot.eventbus.Subscribe;

import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@TypeAnnotation
public final class ChatActivity extends BaseActivity {
   /**
    * Patch hook passed to every PatchProxy.proxy call on this class; when the returned result
    * reports isSupported, the patched result replaces the method body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set once in onCreate and read by every view access afterwards; each reader throws through
    * NullChecks.throwNotInitialized while it is still null, so no method touching views may run
    * before onCreate has bound it.
    */
   public ChatViewHolder binding;
   /**
    * Last keyboard state seen by layoutListener, kept so that only the hidden-to-shown change
    * triggers a scroll, not every layout pass while the keyboard stays up.
    */
   public boolean keyboardVisible;
   /**
    * Built in the constructor but resolves the SendPresenter only on the first getValue, which
    * getViewModel performs.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Intent extra key for the session id, read in onCreate with 0 as the default when the extra or
    * the intent is absent.
    */
   public static final String extraIdKey = XorUtil.xorStrings("", "");
   /**
    * Session id from the intent; passed to loadSession in onCreate and to markRead on every
    * scrollToBottom.
    */
   public int targetId;
   /**
    * Key of a boolean extra; when it is true, onCreate posts GuideRunnable on the root view after
    * 200 ms.
    */
   public static final String autoScrollKey = XorUtil.xorStrings("", "");
   public boolean autoScrollOnOpen;
   /**
    * Created by ChatStateFactory on the first getAdapter call and cached by the Lazy, so the
    * RecyclerView and every later caller share one adapter.
    */
   public final Lazy adapter$delegate = LazyKt.lazy(ChatStateFactory.INSTANCE);
   /**
    * Written by onPause and read by onResume to decide whether to jump back to the newest message.
    */
   public boolean wasAtBottom;
   public OooO00o guideHelper;
   /**
    * Held in a field so onDestroy can remove the same instance that onCreate registered on the
    * root view's tree observer.
    */
   public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void onGlobalLayout() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5223, new Class[0], Void.TYPE).isSupported) {
            return;
         }
         // Filled with the part of the window that stays visible; a shown keyboard raises its
         // bottom edge above the root view's bottom.
         Rect rect = new Rect();
         ChatActivity chatActivity = ChatActivity.this;
         ChatViewHolder chatViewHolder = chatActivity.binding;
         if (chatViewHolder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         chatViewHolder.root.getWindowVisibleDisplayFrame(rect);
         ChatViewHolder chatViewHolder2 = chatActivity.binding;
         if (chatViewHolder2 == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         // Height of the whole root view; the gap between it and rect.bottom is how much of the
         // window is covered from below.
         int height = chatViewHolder2.root.getRootView().getHeight();
         // The keyboard counts as shown once it covers more than 15% of the root view.
         boolean keyboardShown = height - rect.bottom > height * 0.15;
         // With a 2000 px root and rect.bottom at 1200, the covered 800 px exceed 300, so the
         // first such pass sets the flag and scrolls to the newest item; later passes with the
         // keyboard still up change nothing.
         if (keyboardShown && !chatActivity.keyboardVisible) {
            chatActivity.keyboardVisible = true;
            ChatActivity.access$scrollToLatest(chatActivity);
         } else if (!keyboardShown && chatActivity.keyboardVisible) {
            // Clearing the flag when the keyboard hides lets the next opening scroll again.
            chatActivity.keyboardVisible = false;
         }
      }
   };

   /**
    * Static bridge that hands the adapter to code outside this class; it has its own patch check
    * before delegating to getAdapter.
    */
   public static final MessageAdapter access$getAdapter(ChatActivity chatActivity) {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{chatActivity}, null, changeQuickRedirect, true, 5215, new Class[]{ChatActivity.class}, MessageAdapter.class);
      if (patchProxyResult.isSupported) {
         return (MessageAdapter)patchProxyResult.result;
      }
      return chatActivity.getAdapter();
   }

   /**
    * Static bridge to getViewModel, with its own patch check.
    */
   public static final SendPresenter access$getViewModel(ChatActivity chatActivity) {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{chatActivity}, null, changeQuickRedirect, true, 5214, new Class[]{ChatActivity.class}, SendPresenter.class);
      if (patchProxyResult.isSupported) {
         return (SendPresenter)patchProxyResult.result;
      }
      return chatActivity.getViewModel();
   }

   /**
    * Static bridge to scrollToBottom, used by layoutListener and open to other callers of the
    * class.
    */
   public static final void access$scrollToLatest(ChatActivity chatActivity) {
      if (PatchProxy.proxy(new Object[]{chatActivity}, null, changeQuickRedirect, true, 5216, new Class[]{ChatActivity.class}, Void.TYPE).isSupported) {
         return;
      }
      chatActivity.scrollToBottom();
   }

   /**
    * Two patch checks run in turn, one for this bridge and one for the instance method whose body
    * is inlined below; only when neither is patched does the delayed scroll get posted.
    */
   public static final void access$postScroll(int position, ChatActivity chatActivity) {
      if (PatchProxy.proxy(new Object[]{chatActivity, new Integer(position)}, null, changeQuickRedirect, true, 5218, new Class[]{ChatActivity.class, Integer.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if (!PatchProxy.proxy(new Object[]{new Integer(position)}, chatActivity, changeQuickRedirect, false, 5202, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
         ChatViewHolder chatViewHolder = chatActivity.binding;
         if (chatViewHolder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         String string = XorUtil.xorStrings("", "");
         View root = chatViewHolder.root;
         NullChecks.checkExpression(root, string);
         // ChatScrollTask receives the position and the activity and runs on the main thread no
         // sooner than 500 ms later.
         root.postDelayed(new ChatScrollTask(position, chatActivity), 500L);
      }
   }

   /**
    * Returns the cached adapter; because the Lazy keeps its first value, repeated calls never
    * build a second adapter.
    */
   public final MessageAdapter getAdapter() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5194, new Class[0], MessageAdapter.class);
      if (patchProxyResult.isSupported) {
         return (MessageAdapter)patchProxyResult.result;
      }
      return (MessageAdapter)this.adapter$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5195, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
      super.onCreate(bundle);
      // Keeps the display awake while this activity's window is showing.
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Three nested patch checks stand for the holder's inflate(LayoutInflater),
      // inflate(inflater, parent, attach) and bind(View) steps; the layout is inflated and bound
      // here only when none of them is patched.
      PatchProxyResult inflaterResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, ChatViewHolder.changeQuickRedirect, true, 3666, new Class[]{LayoutInflater.class}, ChatViewHolder.class);
      ChatViewHolder chatViewHolder;
      inflate: {
         if (inflaterResult.isSupported) {
            chatViewHolder = (ChatViewHolder)inflaterResult.result;
         } else {
            PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{layoutInflater, null, new Byte((byte)0)}, null, ChatViewHolder.changeQuickRedirect, true, 3667, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ChatViewHolder.class);
            if (inflateResult.isSupported) {
               chatViewHolder = (ChatViewHolder)inflateResult.result;
            } else {
               // Inflated with no parent and not attached, because the root is handed to
               // setContentView afterwards.
               View view = layoutInflater.inflate(R.layout.activity_chat, null, false);
               PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, ChatViewHolder.changeQuickRedirect, true, 3668, new Class[]{View.class}, ChatViewHolder.class);
               if (bindResult.isSupported) {
                  chatViewHolder = (ChatViewHolder)bindResult.result;
               } else {
                  // Tracks the id currently being looked up so that, if a lookup fails, the
                  // exception below can name the missing view.
                  int missingId;
                  // Any lookup that returns null breaks out of this block to the throw after it; a
                  // complete run builds the holder and breaks out of inflate instead, skipping the
                  // throw.
                  missing: {
                     missingId = R.id.chat_recycler_view;
                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.chat_recycler_view);
                     if (recyclerView == null) break missing;
                     missingId = R.id.edit_msg;
                     RadiusEditText radiusEditText = (RadiusEditText)ViewBindings.findChildViewById(view, R.id.edit_msg);
                     if (radiusEditText == null) break missing;
                     missingId = R.id.fl_new_msg;
                     FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_new_msg);
                     if (frameLayout == null) break missing;
                     missingId = R.id.iv_add_widget;
                     ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_add_widget);
                     if (imageView == null) break missing;
                     missingId = R.id.ll_bottom;
                     // The bottom bar must exist in the layout, but it is not passed to the
                     // holder.
                     if (((LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_bottom)) == null) break missing;
                     missingId = R.id.reward_tip_view;
                     RewardTipView rewardTipView = (RewardTipView)ViewBindings.findChildViewById(view, R.id.reward_tip_view);
                     if (rewardTipView == null) break missing;
                     missingId = R.id.title_view;
                     TitleView titleView = (TitleView)ViewBindings.findChildViewById(view, R.id.title_view);
                     if (titleView == null) break missing;
                     missingId = R.id.tv_close;
                     AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_close);
                     if (appCompatTextView == null) break missing;
                     missingId = R.id.tv_name;
                     TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                     if (textView == null) break missing;
                     missingId = R.id.tv_new_msg;
                     AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_new_msg);
                     if (appCompatTextView2 == null) break missing;
                     missingId = R.id.tv_send;
                     RadiusTextView radiusTextView = (RadiusTextView)ViewBindings.findChildViewById(view, R.id.tv_send);
                     if (radiusTextView == null) break missing;
                     missingId = R.id.view_bottom_line;
                     View bottomLine = ViewBindings.findChildViewById(view, R.id.view_bottom_line);
                     if (bottomLine == null) break missing;
                     missingId = R.id.view_title_line;
                     View titleLine = ViewBindings.findChildViewById(view, R.id.view_title_line);
                     if (titleLine == null) break missing;
                     // The layout's root must be a ConstraintLayout, otherwise this cast throws
                     // ClassCastException.
                     ConstraintLayout constraintLayout = (ConstraintLayout)view;
                     chatViewHolder = new ChatViewHolder(constraintLayout, recyclerView, radiusEditText, frameLayout, imageView, rewardTipView, titleView, appCompatTextView, textView, appCompatTextView2, radiusTextView, bottomLine, titleLine);
                     break inflate;
                  }
                  // The resource name of the first missing id is appended to the message; for
                  // example, a layout without tv_send fails here naming that id's full resource
                  // name.
                  String string = view.getResources().getResourceName(missingId);
                  throw new NullPointerException(XorUtil.xorStrings("", "").concat(string));
               }
            }
         }
      }
      NullChecks.checkExpression(chatViewHolder, XorUtil.xorStrings("", ""));
      // The field is assigned before setContentView and before any later step reads it, which all
      // the not-initialized checks depend on.
      this.binding = chatViewHolder;
      this.setContentView(chatViewHolder.root);
      ChatViewHolder titleHolder = this.binding;
      if (titleHolder == null) {
         NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
         throw null;
      }
      String titleName = XorUtil.xorStrings("", "");
      TitleView titleView = titleHolder.titleView;
      NullChecks.checkExpression(titleView, titleName);
      // When not patched, ImmersionBar makes the title view fit under the status bar, keeps light
      // status-bar icons, and lets the layout adjust for the soft keyboard.
      PatchProxyResult barResult = PatchProxy.proxy(new Object[]{this, titleView, new Byte((byte)0), new Byte((byte)1)}, null, ToolbarDelegateRedirect.changeQuickRedirect, true, 2225, new Class[]{Activity.class, View.class, Boolean.TYPE, Boolean.TYPE}, KeyboardController.class);
      if (!barResult.isSupported) {
         ImmersionBar keyboardController = ImmersionBar.with(this);
         keyboardController.titleBar(titleView);
         keyboardController.statusBarDarkFont(false);
         keyboardController.keyboardEnable(true);
         keyboardController.init();
      }
      Intent intent = this.getIntent();
      // A missing intent or a missing extra both leave auto-scroll off.
      this.autoScrollOnOpen = intent != null && intent.getBooleanExtra(autoScrollKey, false);
      // This block is the inlined view-setup method; a patch for it skips all list, listener and
      // observer wiring below.
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5196, new Class[0], Void.TYPE).isSupported) {
         ChatViewHolder holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         // A LinearLayoutManager is required because onPause only records the bottom state when it
         // can cast the layout manager to this type.
         holder.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         holder.recyclerView.setAdapter(this.getAdapter());
         // Item events from the adapter are routed back to this activity through
         // MessageItemListener.
         this.getAdapter().listener = new MessageItemListener(this);
         holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         AppCompatTextView tvNewMsg = holder.tvNewMsg;
         tvNewMsg.setOnClickListener(new NewMsgClickListener(tvNewMsg, this));
         // The three LiveData observers are bound to this activity's lifecycle, so they get
         // updates only while it is started and are removed when it is destroyed.
         this.getViewModel().sessionLiveData.observe(this, new CityChangeObserver<>(this));
         this.getViewModel().unreadLiveData.observe(this, new UnreadObserver<>(this));
         this.getViewModel().messagesLiveData.observe(this, new ListObserver<>(this));
         holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         holder.recyclerView.addOnScrollListener(new ScrollListener(this));
         holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         FrameLayout newMsgLayout = holder.newMsgLayout;
         newMsgLayout.setOnClickListener(new NewMsgLayoutClickListener(newMsgLayout, this));
         holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         RadiusTextView tvSend = holder.tvSend;
         tvSend.setOnClickListener(new SendClickListener(tvSend, this));
         holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         // Registered here and removed in onDestroy; the listener reads binding, which is already
         // set at this point.
         holder.root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
         if (this.autoScrollOnOpen) {
            holder = this.binding;
            if (holder == null) {
               NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
               throw null;
            }
            String rootName = XorUtil.xorStrings("", "");
            View root = holder.root;
            NullChecks.checkExpression(root, rootName);
            // Posted only when the auto-scroll extra was true; it runs on the main thread at least
            // 200 ms later.
            root.postDelayed(new GuideRunnable(this), 200L);
         }
      }
      // This block is the inlined session-loading method, run after the views and observers exist
      // so the observers see the value it publishes.
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5197, new Class[0], Void.TYPE).isSupported) {
         Intent idIntent = this.getIntent();
         int targetId;
         if (idIntent != null) {
            targetId = idIntent.getIntExtra(extraIdKey, 0);
         } else {
            targetId = 0;
         }
         this.targetId = targetId;
         SendPresenter viewModel = this.getViewModel();
         // Boxed because the lookup below compares against a nullable Integer.
         Integer sessionId = targetId;
         if (!PatchProxy.proxy(new Object[]{sessionId}, viewModel, SendPresenter.changeQuickRedirect, false, 4390, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            // Inlined repository lookup: a linear scan of ChatRepository.slots for the first item
            // whose type equals the id, published as a copy; for slots with types 3, 5, 5 and id
            // 5, the first type-5 item is copied, and with no match null is published.
            ChatItem session = null;
            ChatRepository repository = ChatRepository.INSTANCE;
            PatchProxyResult findResult = PatchProxy.proxy(new Object[]{sessionId}, repository, ChatRepository.changeQuickRedirect, false, 4387, new Class[]{Integer.class}, ChatItem.class);
            if (!findResult.isSupported) {
               ChatItem match = null;
               Iterator iterator = ChatRepository.slots.iterator();
               while (iterator.hasNext()) {
                  ChatItem candidate = (ChatItem)iterator.next();
                  if (sessionId != null && candidate.type == sessionId.intValue()) {
                     match = candidate;
                     break;
                  }
               }
               if (match != null) {
                  session = ChatItem.copy(match);
               }
            } else {
               session = (ChatItem)findResult.result;
            }
            // setValue delivers the session to the observer registered above, on the main thread.
            viewModel.sessionLiveData.setValue(session);
         }
         // The full load starts only after the quick lookup has already been published to
         // sessionLiveData.
         this.getViewModel().loadSession(targetId);
      }
   }

   @Override
   public final void onDestroy() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5209, new Class[0], Void.TYPE);
      if (patchProxyResult.isSupported) {
         return;
      }
      ChatViewHolder chatViewHolder = this.binding;
      if (chatViewHolder == null) {
         NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
         throw null;
      }
      // The listener is removed before super.onDestroy so the root view's tree observer no longer
      // calls back into a destroyed activity.
      chatViewHolder.root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
      super.onDestroy();
   }

   @Override
   public final void onPause() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5208, new Class[0], Void.TYPE);
      if (patchProxyResult.isSupported) {
         return;
      }
      super.onPause();
      ChatViewHolder chatViewHolder = this.binding;
      LinearLayoutManager linearLayoutManager = null;
      if (chatViewHolder == null) {
         NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
         throw null;
      }
      RecyclerView.LayoutManager layoutManager = chatViewHolder.recyclerView.getLayoutManager();
      // Any other kind of layout manager leaves wasAtBottom at its previous value.
      if (layoutManager instanceof LinearLayoutManager) {
         linearLayoutManager = (LinearLayoutManager)layoutManager;
      }
      if (linearLayoutManager != null) {
         // Near the end means the last fully visible index is at least count minus 2: with 10
         // items, index 8 or 9 counts. With an empty list the threshold is -2 and the "no
         // position" value -1 still passes, so an empty list counts as at the bottom.
         this.wasAtBottom = linearLayoutManager.findLastCompletelyVisibleItemPosition() >= this.getAdapter().getItemCount() - 2;
      }
   }

   @Override
   public final void onResume() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5207, new Class[0], Void.TYPE);
      if (patchProxyResult.isSupported) {
         return;
      }
      super.onResume();
      // An ad request for this page's scene is made on every resume.
      AdDispatcher.showAd(this, XorUtil.xorStrings("", ""));
      ChatViewHolder chatViewHolder = this.binding;
      if (chatViewHolder == null) {
         NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
         throw null;
      }
      String widgetName = XorUtil.xorStrings("", "");
      ImageView ivAddWidget = chatViewHolder.ivAddWidget;
      NullChecks.checkExpression(ivAddWidget, widgetName);
      // The add-widget icon is hidden first; WidgetRedFixRunnable is then posted on it and runs
      // after the current frame's work.
      ViewUtils.setVisible(ivAddWidget, false);
      ivAddWidget.post(new WidgetRedFixRunnable(this));
      // Only a list that was at its end on pause is scrolled back; scrollToBottom also marks the
      // session read, and the new-message bar is hidden because the newest item is now in view.
      if (this.wasAtBottom) {
         this.scrollToBottom();
         ChatViewHolder holder = this.binding;
         if (holder == null) {
            NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
            throw null;
         }
         String string = XorUtil.xorStrings("", "");
         View newMsgLayout = holder.newMsgLayout;
         NullChecks.checkExpression(newMsgLayout, string);
         if (newMsgLayout.getVisibility() == View.VISIBLE) {
            ChatViewHolder holder2 = this.binding;
            if (holder2 == null) {
               NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
               throw null;
            }
            String layoutName = XorUtil.xorStrings("", "");
            View newMsgLayout2 = holder2.newMsgLayout;
            NullChecks.checkExpression(newMsgLayout2, layoutName);
            newMsgLayout2.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Runs on the main thread for each UserInfoEvent, so the title view can be refreshed directly.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void updateUserInfo(UserInfoEvent userInfoEvent) {
      if (PatchProxy.proxy(new Object[]{userInfoEvent}, this, changeQuickRedirect, false, 5211, new Class[]{UserInfoEvent.class}, Void.TYPE).isSupported) {
         return;
      }
      NullChecks.checkParameter(userInfoEvent, XorUtil.xorStrings("", ""));
      ChatViewHolder chatViewHolder = this.binding;
      if (chatViewHolder == null) {
         NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
         throw null;
      }
      chatViewHolder.titleView.refresh();
   }

   /**
    * Returns a fixed page name for this screen.
    */
   @Override
   public final String getPageName() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5212, new Class[0], String.class);
      if (patchProxyResult.isSupported) {
         return (String)patchProxyResult.result;
      }
      return XorUtil.xorStrings("", "");
   }

   public final void showRewardDialog(Message message, boolean fromWidget) {
      if (PatchProxy.proxy(new Object[]{message, new Byte(fromWidget ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 5199, new Class[]{Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      RobCashDialog.Factory factory = RobCashDialog.Companion;
      // When not patched, the dialog is built from the message with a null second argument.
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{factory, message, null, new Integer(2), null}, null, RobCashDialog.Factory.changeQuickRedirect, true, 4955, new Class[]{RobCashDialog.Factory.class, Message.class, Long.class, Integer.TYPE, Object.class}, RobCashDialog.class);
      RobCashDialog robCashDialog;
      if (patchProxyResult.isSupported) {
         robCashDialog = (RobCashDialog)patchProxyResult.result;
      } else {
         robCashDialog = factory.newInstance(message, null);
      }
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      NullChecks.checkExpression(fragmentManager, XorUtil.xorStrings("", ""));
      // The tag comes from the current time, so each show uses a fresh tag and does not reuse one
      // from an earlier dialog.
      robCashDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
      // The listener is attached after show and fires once the user dismisses the dialog.
      robCashDialog.dismissListener = new DialogInterface.OnDismissListener() {
         public static ChangeQuickRedirect changeQuickRedirect;

         @Override
         public final void onDismiss(DialogInterface dialogInterface) {
            if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 5259, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
               return;
            }
            ChatActivity chatActivity = ChatActivity.this;
            int flag = fromWidget ? 1 : 0;
            // Two patch checks, one for the static bridge and one for the instance method inlined
            // below; either one can skip the ad flow.
            if (PatchProxy.proxy(new Object[]{chatActivity, message, new Byte((byte)flag)}, null, ChatActivity.changeQuickRedirect, true, 5217, new Class[]{ChatActivity.class, Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
               return;
            }
            if (PatchProxy.proxy(new Object[]{message, new Byte((byte)flag)}, chatActivity, ChatActivity.changeQuickRedirect, false, 5200, new Class[]{Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
               return;
            }
            String key;
            String mask;
            // The scene string depends on whether the dialog was opened from the widget.
            if (flag != 0) {
               key = "";
               mask = "";
            } else {
               key = "";
               mask = "";
            }
            String scene = XorUtil.xorStrings(key, mask);
            AdDispatcher.showAd(chatActivity, scene);
            // If neither of the two scene types is supported, a failure toast is shown and the
            // scene is reported; otherwise a success toast is shown and a splash ad starts, with
            // RewardAdController handling its outcome for this message.
            if (!AdDispatcher.isSupportedScene(TypeNames.getTypeNameThree()) && !AdDispatcher.isSupportedScene(TypeNames.getTypeNameFour())) {
               ToastUtils.showLayoutToast(R.layout.center_toast_reward_failed);
               StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), scene, null);
            } else {
               ToastUtils.showLayoutToastWithDuration(R.layout.center_toast_get_reward, 1);
               SplashAdManager.showSplashAd(chatActivity, scene, new RewardAdController(chatActivity, message), 2, scene);
            }
         }
      };
   }

   public final void scrollToBottom() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5210, new Class[0], Void.TYPE);
      if (patchProxyResult.isSupported) {
         return;
      }
      ChatViewHolder chatViewHolder = this.binding;
      if (chatViewHolder == null) {
         NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
         throw null;
      }
      // Jumps to the last index without animation; an empty list gives position -1.
      chatViewHolder.recyclerView.scrollToPosition(this.getAdapter().getItemCount() - 1);
      // Every scroll to the bottom also marks the current session as read.
      this.getViewModel().markRead(this.targetId);
   }

   public final SendPresenter getViewModel() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5193, new Class[0], SendPresenter.class);
      if (patchProxyResult.isSupported) {
         return (SendPresenter)patchProxyResult.result;
      }
      // The first call builds the SendPresenter through the store, factory and extras producers
      // that the constructor gave to ViewModelLazy; later calls return the same instance.
      return (SendPresenter)this.viewModel$delegate.getValue();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void getWidgetReward(WidgetRewardInfo widgetRewardInfo) {
      if (PatchProxy.proxy(new Object[]{widgetRewardInfo}, this, changeQuickRedirect, false, 5206, new Class[]{WidgetRewardInfo.class}, Void.TYPE).isSupported) {
         return;
      }
      NullChecks.checkParameter(widgetRewardInfo, XorUtil.xorStrings("", ""));
      // Granted at most once: the stored flag is checked here and set before the task is queued,
      // so a repeat event is ignored even if the task later fails.
      if (widgetRewardInfo.enabled && !PreferManager.getWidgetRewardGet()) {
         String string = XorUtil.xorStrings("", "");
         if (Splitter.containsText(widgetRewardInfo.content, string, false)) {
            PreferManager.setWidgetRewardGet(true);
            // The task is queued with the user's current stage and a count of 1; its listener
            // receives the outcome.
            WithdrawTaskQueue.enqueue(PreferManager.getCurUserStage(), 1, XorUtil.xorStrings("", ""), new ProgressListener() {
               public static ChangeQuickRedirect changeQuickRedirect;

               @Override
               public final void onProgress(ProgressEvent progressEvent) {
                  if (PatchProxy.proxy(new Object[]{progressEvent}, this, changeQuickRedirect, false, 5222, new Class[]{ProgressEvent.class}, Void.TYPE).isSupported) {
                     return;
                  }
                  XorUtil.xorStrings("", "");
                  long amount;
                  // A failed event is treated as a zero amount, so it shows no tip and adds no
                  // balance.
                  if (progressEvent.success) {
                     amount = progressEvent.amount;
                  } else {
                     amount = 0L;
                  }
                  double reward = AmountFormatter.scaleToDouble(amount);
                  // Only a positive amount reaches the tip animation and the balance update.
                  if (amount > 0L) {
                     ChatActivity chatActivity = ChatActivity.this;
                     ChatViewHolder holder = chatActivity.binding;
                     if (holder == null) {
                        NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
                        throw null;
                     }
                     String tipName = XorUtil.xorStrings("", "");
                     RewardTipView rewardTipView = holder.rewardTipView;
                     NullChecks.checkExpression(rewardTipView, tipName);
                     ViewUtils.setVisible(rewardTipView, true);
                     // Stays at 0,0 when the title view has no binding or no coin icon; otherwise
                     // it holds the icon's position on screen.
                     int[] location = new int[2];
                     ChatViewHolder holder2 = chatActivity.binding;
                     if (holder2 == null) {
                        NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
                        throw null;
                     }
                     TitleViewBinding titleViewBinding = holder2.titleView.binding;
                     if (titleViewBinding != null) {
                        View anchorView = titleViewBinding.coinIcon;
                        if (anchorView != null) {
                           anchorView.getLocationOnScreen(location);
                        }
                     }
                     ChatViewHolder holder3 = chatActivity.binding;
                     if (holder3 == null) {
                        NullChecks.throwNotInitialized(XorUtil.xorStrings("", ""));
                        throw null;
                     }
                     String tipName2 = XorUtil.xorStrings("", "");
                     RewardTipView rewardTipView2 = holder3.rewardTipView;
                     NullChecks.checkExpression(rewardTipView2, tipName2);
                     String text = AmountFormatter.formatDouble(reward);
                     NullChecks.checkExpression(text, XorUtil.xorStrings("", ""));
                     // The tip shows the formatted amount, starting from the coin icon's on-screen
                     // position, with a zeroed second position.
                     RewardTipView.showRewardsFor(rewardTipView2, text, XorUtil.xorStrings("", ""), location, new int[2]);
                     // The same double shown in the tip is added to the balance, so the two stay
                     // in step.
                     RewardDataManager.getInstance().addBalance(reward);
                  }
               }
            });
         }
      }
   }

   /**
    * Nothing is resolved here: the three producers only run when getViewModel first reads the
    * delegate.
    */
   public ChatActivity() {
      FactoryProducer factoryProducer = new FactoryProducer(this);
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SendPresenter.class), new StoreProducer(this), factoryProducer, new ExtrasProducer(this));
   }
}
