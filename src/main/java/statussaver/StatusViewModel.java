/*
 * Holds the LiveData the status screens observe: image and video statuses, saved files, the
 * selection count and all-selected state. It also holds per-tab select-all and save-request
 * signals, a saved-menu action and the current tab. loadStatuses and autoSave start their tasks in
 * viewModelScope on the IO dispatcher, so the work runs off the main thread and is cancelled when
 * the view model is cleared. AutoSaveTask reads imageStatuses and videoStatuses and passes them
 * through markSaved.
 */
package statussaver;

import runtime.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import repository.StatusScannerHolder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import repository.StatusRepository;

import model.StatusItem;

public final class StatusViewModel extends ViewModel {
    public final StatusRepository repository;
    public final StatusScannerHolder scannerHolder;
    public final MutableLiveData imageStatuses;
    public final MutableLiveData videoStatuses;
    public final MutableLiveData savedFiles;
    public final MutableLiveData selectedCount;
    public final MutableLiveData allSelected;
    public final MutableLiveData imageSelectAll;
    public final MutableLiveData imageSaveRequest;
    public final MutableLiveData videoSelectAll;
    public final MutableLiveData videoSaveRequest;
    public final MutableLiveData savedSelectAll;
    public final MutableLiveData savedMenuAction;
    public final MutableLiveData currentTab;

    public StatusViewModel(StatusRepository repository, StatusScannerHolder scannerHolder) {
        this.repository = repository;
        this.scannerHolder = scannerHolder;
        this.imageStatuses = new MutableLiveData();
        this.videoStatuses = new MutableLiveData();
        this.savedFiles = new MutableLiveData();
        this.selectedCount = new MutableLiveData();
        this.allSelected = new MutableLiveData();
        this.imageSelectAll = new MutableLiveData();
        this.imageSaveRequest = new MutableLiveData();
        this.videoSelectAll = new MutableLiveData();
        this.videoSaveRequest = new MutableLiveData();
        this.savedSelectAll = new MutableLiveData();
        this.savedMenuAction = new MutableLiveData();
        this.currentTab = new MutableLiveData();
    }

    public static final ArrayList markSaved(StatusViewModel statusViewModel, ArrayList statuses) {
        // Throws NullPointerException if statusViewModel is null; otherwise it is not used.
        statusViewModel.getClass();
        ArrayList marked = new ArrayList();
        Iterator it = statuses.iterator();
        while (it.hasNext()) {
            StatusItem statusItem = (StatusItem) it.next();
            // Each item is copied with the same path and name and true as the third argument, so
            // the input items are not changed.
            StatusItem savedItem = new StatusItem(statusItem.path, statusItem.name, true);
            // Duplicates, as judged by StatusItem.equals, are dropped and the first is kept, so
            // the result can be shorter than the input.
            if (!marked.contains(savedItem)) {
                marked.add(savedItem);
            }
        }
        return marked;
    }

    public final void loadStatuses() {
        // Hands the task to BuildersKt.launch and returns at once; nothing is returned to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStatusesTask(this, null));
    }

    public final void autoSave(SharedPreferences sharedPreferences, Context context) {
        // Only context is checked here; the preferences are read later, when AutoSaveTask runs.
        Intrinsics.checkNotNullParameter("context", context);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoSaveTask(this, context, sharedPreferences, null));
    }

    public final void postSelection(int selectedCount, boolean allSelected) {
        // setValue must run on the main thread. Observers of the count are notified before
        // allSelected gets its new value.
        this.selectedCount.setValue(Integer.valueOf(selectedCount));
        this.allSelected.setValue(Boolean.valueOf(allSelected));
    }
}
