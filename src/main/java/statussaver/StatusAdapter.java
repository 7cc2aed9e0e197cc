/*
 * Shows StatusItem cards in a RecyclerView grid and tracks which of them are selected. Selection
 * is kept in two places that change together: each item's selected flag and the selectedItems
 * list. toggleSelection, selectAll, deselectAll, clearSelection and updateList change both, and
 * notifyDataSetChanged then lets onBindViewHolder redraw the check row. adapterType, set by
 * updateList, decides which card rows are hidden and whether an item may be selected. Each change
 * is reported to the SelectionListener with the item, its position and whether every item is
 * selected.
 */
package statussaver;

import runtime.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;
import com.torrebex.brain.statussaver.R;

import app.ui.RedrawAction;

import model.StatusItem;

import listeners.SelectionListener;
import listeners.DownloadListener;

import dialog.ActionClickListener;

import app.media.ClickListener;
import app.media.DownloadClickListener;
import app.media.LongClickListener;
import app.media.StatusViewHolder;

import app.statussaver.util.StatusUtils;

import app.ui.binding.CardGridBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class StatusAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final DownloadListener downloadListener;
    public final SelectionListener selectionListener;
    /**
     * True when selectedItems and items have the same size. toggleSelection and onItemChecked
     * recompute it; selectAll and deselectAll do not.
     */
    public boolean allSelected;
    /**
     * Decides what toggleSelectAll does when every item is already selected: true selects all,
     * false deselects all.
     */
    public boolean selectAllPending;
    /**
     * While true, onItemChecked toggles the tapped item instead of only reporting it.
     */
    public boolean selectionMode;
    public final ArrayList items;
    /**
     * Holds "status" until updateList sets it. onBindViewHolder and toggleSelection compare it
     * with "status" and "saved".
     */
    public String adapterType;
    public final ArrayList selectedItems;

    public StatusAdapter(Activity activity, DownloadListener downloadListener, SelectionListener selectionListener) {
        // Each check throws if its argument is null and names the given label.
        Intrinsics.checkNotNullParameter("context", activity);
        Intrinsics.checkNotNullParameter("downloadListener", downloadListener);
        Intrinsics.checkNotNullParameter("statusSaverListener", selectionListener);
        this.activity = activity;
        this.downloadListener = downloadListener;
        this.selectionListener = selectionListener;
        this.items = new ArrayList();
        this.adapterType = "status";
        this.selectedItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue("get(...)", item);
        StatusItem statusItem = (StatusItem) item;
        String adapterType = this.adapterType;
        Intrinsics.checkNotNullParameter("adapterType", adapterType);
        DownloadListener downloadListener = this.downloadListener;
        Intrinsics.checkNotNullParameter("downloadListener", downloadListener);
        // The Glide request is tied to the item view's context, and the item's path is loaded into
        // thirdIcon on every bind.
        RequestManager media = com.bumptech.glide.Glide.with(statusViewHolder.itemView.getContext());
        media.getClass();
        RequestBuilder request = media.asDrawable().load(statusItem.path);
        CardGridBinding cardGrid = statusViewHolder.binding;
        request.into((ImageView) cardGrid.thirdIcon);
        Log.d("setViews", "setViews: " + statusItem.selected);
        // INVISIBLE keeps the row's space, so selected and unselected cards keep the same size.
        if (statusItem.selected) {
            cardGrid.secondRow.setVisibility(View.VISIBLE);
        } else {
            cardGrid.secondRow.setVisibility(View.INVISIBLE);
        }

        File savedFile;
        // The ".mp4" suffix picks both the video badge and the save folder. For the name "a.mp4"
        // the file is /storage/emulated/0/Movies/Save Status/<folder>/a.mp4, where <folder> comes
        // from StatusUtils.getWhatsAppFolderName. Any other name goes under Pictures instead.
        var statusVideo = statusItem.name.endsWith(".mp4");
        var videoIcon = cardGrid.firstIcon;
        if (statusVideo) {
            videoIcon.setVisibility(View.VISIBLE);
            String path = "/storage/emulated/0/Movies/Save Status/" + StatusUtils.getWhatsAppFolderName() + "/" + statusItem.name;
            savedFile = new File(path);
        } else {
            videoIcon.setVisibility(View.GONE);
            String path = "/storage/emulated/0/Pictures/Save Status/" + StatusUtils.getWhatsAppFolderName() + "/" + statusItem.name;
            savedFile = new File(path);
        }
        // The listeners take the activity from the view holder rather than from this adapter's
        // field.
        Activity activity = statusViewHolder.activity;
        ActionClickListener actionClickListener = new ActionClickListener(statusItem, 4, activity);
        cardGrid.secondIcon.setOnClickListener(actionClickListener);

        // Every listener is created again on each bind, so a recycled holder drops the previous
        // item's listeners and saved file.
        statusViewHolder.itemView.setOnLongClickListener(new LongClickListener(statusViewHolder, savedFile));
        cardGrid.secondRow.setOnClickListener(new ClickListener(statusViewHolder, savedFile, 0));
        statusViewHolder.itemView.setOnClickListener(new ClickListener(statusViewHolder, savedFile, 1));
        DownloadClickListener actionClickListener2 = new DownloadClickListener(savedFile, activity, statusItem, statusVideo, downloadListener, statusViewHolder);
        cardGrid.primaryImage.setOnClickListener(actionClickListener2);
        // "status" hides firstRow and thirdRow, "saved" hides only firstRow, and any other type
        // hides neither.
        if (adapterType.equals("status")) {
            StatusUtils.hideView(cardGrid.firstRow);
            StatusUtils.hideView(cardGrid.thirdRow);
        } else if (adapterType.equals("saved")) {
            StatusUtils.hideView(cardGrid.firstRow);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // attachToRoot is false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.status_grid_view, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view that is
        // missing from the layout.
        int missingId = R.id.convert;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.convert);
        if (imageView != null) {
            missingId = R.id.first_row;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.first_row);
            if (linearLayout != null) {
                missingId = R.id.large_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.large_icon);
                if (imageView2 != null) {
                    missingId = R.id.share_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.share_layout);
                    if (linearLayout2 != null) {
                        missingId = R.id.share_status;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_status);
                        if (imageView3 != null) {
                            missingId = R.id.third_row;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.third_row);
                            if (linearLayout3 != null) {
                                missingId = R.id.third_row_icon;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.third_row_icon);
                                if (imageView4 != null) {
                                    // Reached only when all seven child views were found; the
                                    // layout's root is cast to CardView.
                                    return new StatusViewHolder(this.activity, new CardGridBinding((CardView) inflate, imageView, linearLayout, imageView2, linearLayout2, imageView3, linearLayout3, imageView4), this);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void selectAll() {
        // Does not notify, so callers redraw. The contains check keeps selectedItems free of
        // duplicates.
        for (StatusItem statusItem : (ArrayList<StatusItem>) this.items) {
            statusItem.selected = true;
            ArrayList items = this.selectedItems;
            if (!items.contains(statusItem)) {
                items.add(statusItem);
            }
        }
    }

    public final void clearSelection() {
        // Leaves selection mode and resets every selection. Clearing selectedItems after
        // deselectAll also drops any entries no longer in items.
        this.selectionMode = false;
        this.selectAllPending = true;
        deselectAll();
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    public final void scheduleRefresh() {
        // Runs a RedrawAction of kind 2 for this adapter after 100 ms.
        StatusUtils.runDelayed(100L, new RedrawAction(this, 2));
    }

    /**
     * i indexes items and must be in range. z is the alreadySaved value passed through from
     * onItemChecked.
     */
    public final void toggleSelection(int i, boolean z) {
        boolean isStatus = Intrinsics.areEqual(this.adapterType, "status");
        ArrayList items = this.items;
        SelectionListener selectionListener = this.selectionListener;
        ArrayList selectedItems;
        // In a "status" list an item with z true cannot be selected. A toast is shown and the
        // selection stays as it was, but allSelected is still recomputed and the listener is still
        // called.
        if (isStatus) {
            if (z) {
                Context context = this.activity;
                String string = context.getString(R.string.can_not_select);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                StatusUtils.showToast(context, string);
            } else {
                ((StatusItem) items.get(i)).selected = !((StatusItem) items.get(i)).selected;
                Object item = items.get(i);
                Intrinsics.checkNotNullExpressionValue("get(...)", item);
                Object selected = item;
                selectedItems = this.selectedItems;
                if (selectedItems.contains(selected)) {
                    selectedItems.remove(selected);
                } else {
                    selectedItems.add(selected);
                }
                notifyDataSetChanged();
            }
            // Example: with 3 items and 2 selected, selecting the third makes both sizes 3, so
            // allSelected becomes true.
            this.allSelected = this.selectedItems.size() == this.items.size();
            // In selection mode any toggle sets selectAllPending back to true.
            if (this.selectionMode) {
                this.selectAllPending = true;
            }
            Object changed = items.get(i);
            Intrinsics.checkNotNullExpressionValue("get(...)", changed);
            selectionListener.onSelectionChanged((StatusItem) changed, i, this.allSelected);
        } else {
            ((StatusItem) items.get(i)).selected = !((StatusItem) items.get(i)).selected;
            Object item = items.get(i);
            Intrinsics.checkNotNullExpressionValue("get(...)", item);
            StatusItem statusItem = (StatusItem) item;
            ArrayList selectedItems2 = this.selectedItems;
            if (selectedItems2.contains(statusItem)) {
                selectedItems2.remove(statusItem);
            } else {
                selectedItems2.add(statusItem);
            }
            notifyDataSetChanged();
            this.allSelected = this.selectedItems.size() == this.items.size();
            if (this.selectionMode) {
                this.selectAllPending = true;
            }
            Object changed = items.get(i);
            Intrinsics.checkNotNullExpressionValue("get(...)", changed);
            selectionListener.onSelectionChanged((StatusItem) changed, i, this.allSelected);
        }
    }

    public final void deselectAll() {
        for (StatusItem statusItem : (ArrayList<StatusItem>) this.items) {
            statusItem.selected = false;
            ArrayList items = this.selectedItems;
            if (items.contains(statusItem)) {
                items.remove(statusItem);
            }
        }
    }

    public final void toggleSelectAll() {
        // Only the sizes are compared. Trace with 3 items and none selected: the first call
        // selects all and sets selectAllPending to false. The second finds 3 equal to 3 with
        // selectAllPending false, so it deselects all and sets it to true. The third call selects
        // all again.
        if (this.selectedItems.size() == this.items.size()) {
            if (this.selectAllPending) {
                this.selectAllPending = false;
                selectAll();
            } else {
                this.selectAllPending = true;
                deselectAll();
            }
        } else {
            this.selectAllPending = false;
            selectAll();
        }
        notifyDataSetChanged();
        // An empty list has no item to report. Otherwise the listener always gets position 0 and
        // false, whatever the new state is.
        if (this.items.isEmpty()) {
            return;
        }
        Object obj = this.items.get(0);
        Intrinsics.checkNotNullExpressionValue("get(...)", obj);
        this.selectionListener.onSelectionChanged((StatusItem) obj, 0, false);
    }

    public final void onItemChecked(int position, boolean alreadySaved) {
        // Computed before any toggle; toggleSelection recomputes it afterwards.
        this.allSelected = this.selectedItems.size() == this.items.size();
        if (this.selectionMode) {
            toggleSelection(position, alreadySaved);
            return;
        }
        // Outside selection mode the tap only reports the item and leaves the selection as it is.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue("get(...)", item);
        this.selectionListener.onSelectionChanged((StatusItem) item, position, this.allSelected);
    }

    public final void updateList(String adapterType, ArrayList statusList) {
        Intrinsics.checkNotNullParameter("statusList", statusList);
        ArrayList items = this.items;
        // items is cleared before the new list is added, and the selection list is emptied. The
        // selected flags on the new items are left as they come.
        items.clear();
        this.adapterType = adapterType;
        items.addAll(statusList);
        this.selectedItems.clear();
        notifyDataSetChanged();
    }
}
