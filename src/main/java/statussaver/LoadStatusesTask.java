package statussaver;

import android.util.Log;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of StatusViewModel.loadStatuses: reads the statuses and the saved files through
 * the repository and posts them: images to imageStatuses, videos to videoStatuses and the saved
 * files to savedFiles.
 */
public final class LoadStatusesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusViewModel viewModel;

    public LoadStatusesTask(StatusViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadStatusesTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadStatusesTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StatusViewModel vm = this.viewModel;
        ArrayList images = new ArrayList();
        ArrayList videos = new ArrayList();
        ArrayList allFiles = new ArrayList();
        try {
            vm.repository.loadStatuses(images, videos, allFiles);
        } catch (Exception e) {
            // No readable status folder or grant: the tabs show their empty state.
            Log.d("loadStatuses", "loadStatuses: " + e);
        }
        vm.imageStatuses.postValue(images);
        vm.videoStatuses.postValue(videos);
        ArrayList savedImages = new ArrayList();
        ArrayList savedFiles = new ArrayList();
        ArrayList savedVideos = new ArrayList();
        vm.repository.loadSavedFiles(savedImages, savedFiles, savedVideos);
        vm.savedFiles.postValue(savedFiles);
        return Unit.INSTANCE;
    }
}
