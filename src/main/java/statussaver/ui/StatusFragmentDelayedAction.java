/*
 * Opens a status file for the fragment. Case 0 calls fragment.openFileAt with the item's path and
 * position at once, and any other caseIndex schedules a fresh case-0 instance with the same
 * fragment, item and position through StatusUtils.runDelayed.
 */
package statussaver.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import model.StatusItem;

import app.statussaver.util.StatusUtils;

import kotlin.Unit;

// Opens a status item, either now or after a short delay, chosen by caseIndex.
public final class StatusFragmentDelayedAction extends Lambda implements Function0 {

   public final int caseIndex;
   public final VideoStatusFragment fragment;
   public final StatusItem item;
   public final int position;

   @Override
   public final Object invoke() {
      switch (caseIndex){
         case 0: {
            // item.path is read when invoke runs, not at construction, so on the delayed path it
            // is read only when the scheduled case 0 fires.
            String path = item.path;
            int pos = position;
            fragment.openFileAt(path, pos);
            return Unit.INSTANCE;
         }
         default: {
            int pos2 = position;
            // The new instance gets caseIndex 0, so it opens the file instead of scheduling again.
            StatusUtils.runDelayed(50L, new StatusFragmentDelayedAction(fragment, item, pos2, 0));
            return Unit.INSTANCE;
         }
      }
   }

   public StatusFragmentDelayedAction(VideoStatusFragment fragment, StatusItem item, int position, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
      this.item = item;
      this.position = position;
   }
}
