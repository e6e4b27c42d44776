/*
 * Runnable that carries a target object and an integer selector, and on run performs one action on
 * the target chosen by the selector. Ids 0 through 9 each cast the target to one specific AndroidX
 * type (a dialog, camera, Compose, emoji, lifecycle or Room class) and call a static method or
 * listener on it. Any other id treats the target as an Activity for RuntimeBridge.handleActivity.
 * The creator must pair each id with a target of the matching type, or the cast throws
 * ClassCastException when the task runs.
 */
package app.core;

import android.app.Activity;

import androidx.activity.ComponentDialog;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.jaldeto.rewardmore.runtime.RuntimeBridge;

public final class ReleaseTask implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ReleaseTask(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its call, so exactly one action runs per execution.
        switch (this.id) {
            case 0:
                ComponentDialog.肌緭((ComponentDialog) this.target);
                return;
            case 1:
                ProcessingCaptureSession.葋申湋骶映鍮秄憁鎓羭((DeferrableSurface) this.target);
                return;
            case 2:
                ImageCapture.葋申湋骶映鍮秄憁鎓羭((ImageCapture.OnImageCapturedCallback) this.target);
                return;
            case 3:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 4:
                AndroidComposeView.刻槒唱镧詴((AndroidComposeView) this.target);
                return;
            case 5:
                ((FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target).createMetadata();
                return;
            case 6:
                ComputableLiveData.肌緭((ComputableLiveData) this.target);
                return;
            case 7:
                InvalidationTracker.肌緭((InvalidationTracker) this.target);
                return;
            case 8:
                QueryInterceptorDatabase.垡玖((QueryInterceptorDatabase) this.target);
                return;
            case 9:
                QueryInterceptorStatement.葋申湋骶映鍮秄憁鎓羭((QueryInterceptorStatement) this.target);
                return;
            // This also covers negative ids and any id above 9.
            default:
                RuntimeBridge.handleActivity((Activity) this.target);
                return;
        }
    }
}
