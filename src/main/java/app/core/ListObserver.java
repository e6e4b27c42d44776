/*
 * Lifecycle observer for a chat screen that submits each new message list to the activity's
 * MessageAdapter differ. It passes a ChatScrollTask built from the item count taken before the
 * submit. Every step sits behind a PatchProxy check, and a supported patch result skips the
 * original body.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class ListObserver<T> implements Observer {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   public final ChatActivity activity;

   @Override
   public void onChanged(Object value) {
      // Two nested checks: the outer one guards the generic onChanged, the inner one the
      // List-typed handler; if either reports supported, the call ends there.
      if (!PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5235, new Class[]{Object.class}, Void.TYPE).isSupported) {
         List list = (List)value;
         if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 5234, new Class[]{List.class}, Void.TYPE).isSupported) {
            ChatActivity activity = this.activity;
            // The count is taken before the submit, so the scroll task gets the old size, for
            // example 10 while a list of 12 arrives.
            int itemCount = ChatActivity.access$getAdapter(activity).getItemCount();
            MessageAdapter adapter = ChatActivity.access$getAdapter(activity);
            ChatScrollTask scrollTask = new ChatScrollTask(itemCount, activity);
            // The adapter's list submission, unless a hot-fix patch replaces it
            if (!PatchProxy.proxy(new Object[]{list, scrollTask}, adapter, MessageAdapter.changeQuickRedirect, false, 4327, new Class[]{List.class, Runnable.class}, Void.TYPE).isSupported) {
               // scrollTask is passed as the completion callback of submitList.
               adapter.differ.submitList(list, scrollTask);
            }
         }
      }
   }

   public ListObserver(ChatActivity activity) {
      super();
      this.activity = activity;
   }
}
