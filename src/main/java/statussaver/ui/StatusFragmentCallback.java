package statussaver.ui;

import A5.l_2;

import B5.h_2;
import B5.i;

import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.RecyclerSheetBinding;
import app.ui.binding.ThumbnailRowBinding;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;

import p5.j;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

// Fragment callbacks that also need the hosting activity, chosen by caseIndex.
public final class StatusFragmentCallback extends i implements l_2 {

   public final int caseIndex;
   public final VideoStatusFragment fragment;
   public final Activity activity;

   /**
    * obj is a Boolean in every case. A null value would throw when unboxed.
    */
   @Override
   public final Object h(Object obj) {
      switch (caseIndex){
         case 0: {
            boolean v = (Boolean)obj;
            VideoStatusFragment f = this.fragment;
            StatusViewModel dl = VideoStatusFragment.getStatusViewModel(f);
            Boolean bool = false;
            dl.loadStatuses();
            StatusAdapter adapter = f.statusSaverAdapter;
            if (adapter != null) {
               adapter.scheduleRefresh();
               String txt = f.getString(2131820823);
               h_2.d("getString(...)", txt);
               // The "moved" toast only when every selected status was saved.
               if (v) {
                  StatusUtils.showToast(activity, txt);
               }
               // Clearing this flag reopens the guard in StatusFragmentHandler case 1, so another
               // multi-download can start.
               f.permissionRequested = bool;
               com.bumptech.glide.f_2.c = 0;
               return j.a;
            } else {
               h_2.h("statusSaverAdapter");
               throw null;
            }
         }
         case 1: {
            Boolean it = (Boolean)obj;
            // Only true hides the caption and starts autoSave. False does nothing.
            if (it) {
               VideoStatusFragment fragment1 = this.fragment;
               RecyclerSheetBinding b = (RecyclerSheetBinding) fragment1.binding;
               if (b != null) {
                  ThumbnailRowBinding h = b.header;
                  if (h != null) {
                     AppCompatButton but = (AppCompatButton) h.caption;
                     if (but != null) {
                        StatusUtils.hideView(but);
                     }
                  }
               }
               StatusViewModel dl = VideoStatusFragment.getStatusViewModel(fragment1);
               Activity activity = this.activity;
               dl.autoSave(fragment1.getSharedPreferences(), activity);
               // The new grant reaches the statuses: load them.
               dl.loadStatuses();
               return j.a;
            }
            return j.a;
         }
         default: {
            Boolean bool1 = (Boolean) obj;
            h_2.b(bool1);
            VideoStatusFragment fragment2 = this.fragment;
            // This acts only on true while FileUtil.copyCount is 1. VideoStatusFragment.I sets
            // copyCount to 1.
            if (bool1 && FileUtil.copyCount == 1) {
               StatusAdapter adapter = fragment2.statusSaverAdapter;
               if (adapter != null) {
                  // An empty selection just leaves selection mode. Otherwise the download runs
                  // through StatusFragmentHandler case 1, either directly or through
                  // StatusFragmentProvider case 0, which runs that same case.
                  if (adapter.selectedItems.isEmpty()) {
                     StatusAdapter adapter2 = fragment2.statusSaverAdapter;
                     if (adapter2 == null) {
                        h_2.h("statusSaverAdapter");
                        throw null;
                     }
                     adapter2.selectionMode = false;
                  } else if (!com.bumptech.glide.f_2.n()) {
                     StatusUtils.runIfMainActivity(fragment2, new StatusFragmentHandler(fragment2, 1));
                  } else {
                     StatusFragmentProvider provider = new StatusFragmentProvider(fragment2, 0);
                     com.bumptech.glide.f_2.u(activity, provider);
                  }
               } else {
                  h_2.h("statusSaverAdapter");
                  throw null;
               }
            }
            return j.a;
         }
      }
   }

   public StatusFragmentCallback(final VideoStatusFragment item, final Activity activity1, int id) {
      super(1);
      this.caseIndex = id;
      this.fragment = item;
      this.activity = activity1;
   }
}
