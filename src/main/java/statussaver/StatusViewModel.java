package statussaver;

import runtime.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import preferences.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import repository.StatusRepository;

import model.StatusItem;

public final class StatusViewModel extends ViewModel {
    public final StatusRepository repository;
    public final PreferenceStore settings;
    public final B_2 statuses;
    public final B_2 savedStatuses;
    public final B_2 selectedStatuses;
    public final B_2 selectedPosition;
    public final B_2 selectAllFlag;
    public final B_2 downloads;
    public final B_2 savedDownloads;
    public final B_2 progress;
    public final B_2 errors;
    public final B_2 loading;
    public final B_2 empty;
    public final B_2 message;

    public StatusViewModel(StatusRepository repository, PreferenceStore preferenceStore) {
        this.repository = repository;
        this.settings = preferenceStore;
        this.statuses = new B_2();
        this.savedStatuses = new B_2();
        this.selectedStatuses = new B_2();
        this.selectedPosition = new B_2();
        this.selectAllFlag = new B_2();
        this.downloads = new B_2();
        this.savedDownloads = new B_2();
        this.progress = new B_2();
        this.errors = new B_2();
        this.loading = new B_2();
        this.empty = new B_2();
        this.message = new B_2();
    }

    /**
     * Copies each item with its path, name and true, keeping first-seen order. A copy equal to one
     * already kept is dropped. For example, [a, a, b] gives two items if the two copies of a
     * compare equal. The input list is not changed.
     */
    public static final ArrayList markSaved(StatusViewModel statusViewModel, ArrayList arrayList) {
        statusViewModel.getClass();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StatusItem statusItem = (StatusItem) it.next();
            StatusItem statusItem2 = new StatusItem(statusItem.path, statusItem.name, true);
            if (!arrayList2.contains(statusItem2)) {
                arrayList2.add(statusItem2);
            }
        }
        return arrayList2;
    }

    public final void loadStatuses() {
        // Hands the task to x_2.k and returns at once; nothing is returned to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStatusesTask(this, null));
    }

    public final void autoSave(SharedPreferences sharedPreferences, Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        // Only context is checked here; sharedPreferences is passed to the task as given.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoSaveTask(this, context, sharedPreferences, null));
    }

    public final void postSelection(int i, boolean z) {
        // Position and flag sit in separate holders and are set in this order, position first.
        this.selectedPosition.g(Integer.valueOf(i));
        this.selectAllFlag.g(Boolean.valueOf(z));
    }
}
