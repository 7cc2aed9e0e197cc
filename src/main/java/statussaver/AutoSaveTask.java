/*
 * Coroutine body that saves every image and video status the view model holds, but only when the
 * "isAutoSave" preference is on. Each non-empty list is copied, passed through
 * StatusViewModel.markSaved and handed to StatusUtils.downloadMultiple. The callback it is given,
 * a ConstantCallback, discards the result.
 */
package statussaver;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.statussaver.util.StatusUtils;

public final class AutoSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final StatusViewModel viewModel;
    public final Context context;

    public AutoSaveTask(StatusViewModel viewModel, Context context, SharedPreferences sharedPreferences, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Builds a fresh task around the new continuation, carrying over the same view model, context
     * and preferences.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AutoSaveTask(this.viewModel, this.context, this.preferences, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new task and runs invokeSuspend once on it, always returning Unit.INSTANCE.
        AutoSaveTask task = (AutoSaveTask) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Object unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows before any work starts if the resumed result holds a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // A missing key reads as false, so auto-save stays off until the preference is written.
        if (this.preferences.getBoolean("isAutoSave", false)) {
            StatusViewModel vm = this.viewModel;
            List listOfStatuses = (List) vm.imageStatuses.getValue();
            Context ctx = this.context;
            // A null or empty image list skips that download. The video list is checked on its own
            // below.
            if (listOfStatuses != null && !((Collection)listOfStatuses).isEmpty()) {
                // The value is read again and copied into a new ArrayList, so markSaved works on a
                // snapshot rather than on the list the LiveData holds.
                List list = (List) vm.imageStatuses.getValue();
                StatusUtils.downloadMultiple(ctx, StatusViewModel.markSaved(
                    vm, list != null ? new ArrayList<>((Collection) list) : new ArrayList<>()), ConstantCallback.statusCallback);
            }

            // The same steps run for videoStatuses, using savedCallback instead of statusCallback.
            MutableLiveData savedStatuses = vm.videoStatuses;
            List savedList = (List) savedStatuses.getValue();
            if (savedList != null && !((Collection) savedList).isEmpty()) {
                List list2 = (List) savedStatuses.getValue();
                StatusUtils.downloadMultiple(ctx, StatusViewModel.markSaved(
                    vm, list2 != null ? new ArrayList<>((Collection) list2) : new ArrayList<>()), ConstantCallback.savedCallback);
            }
        }
        return Unit.INSTANCE;
    }
}
