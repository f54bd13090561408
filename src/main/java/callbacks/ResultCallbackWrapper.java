package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Hands an activity result to the wrapped callback. kind tells which registration it serves.
 */
public final class ResultCallbackWrapper implements ActivityResultCallback<ActivityResult> {
    public final ActivityResultCallback<ActivityResult> callback;
    public final int kind;

    public ResultCallbackWrapper(ActivityResultCallback<ActivityResult> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        callback.onActivityResult(result);
    }
}
