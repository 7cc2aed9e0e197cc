package localization;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;

import app.ui.binding.FragmentLocalizationBinding;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.LanguageItem;

import app.permission.UiActionLambda;

import tasks.FragmentTask;

import app.statussaver.util.StatusUtils;

import java.util.ArrayList;

/**
 * Activity callback for the localization screen. Variant 0 saves the choice and recreates the
 * activity. Any other variant loads the saved state and fills the list.
 */
public final class LanguageSetupAction extends Lambda implements Function1 {
    public final int variant;
    public final LocalizationFragment fragment;

    public LanguageSetupAction(LocalizationFragment localizationFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = localizationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter("it", activity);
                LocalizationFragment localizationFragment = this.fragment;
                // Both keys are written before localize() and recreate() run. An empty name is
                // saved as is.
                StatusUtils.saveString(localizationFragment.getPreferences(), "selectedLanguage", localizationFragment.defaultLanguageCode);
                SharedPreferences preferences = localizationFragment.getPreferences();
                Intrinsics.areEqual(localizationFragment.defaultLanguageName, "");
                StatusUtils.saveString(preferences, "selectedLanguageName", localizationFragment.defaultLanguageName);
                LocalizationFragment.localize(localizationFragment);
                localizationFragment.requireActivity().recreate();
                return Unit.INSTANCE;
            }
            default: {
                Activity activity2 = (Activity) obj;
                Intrinsics.checkNotNullParameter("it", activity2);
                LocalizationFragment localizationFragment2 = this.fragment;
                // Missing keys read as empty strings. An empty code falls back to "en" further
                // down.
                localizationFragment2.defaultLanguageCode = String.valueOf(localizationFragment2.getPreferences().getString("selectedLanguage", ""));
                localizationFragment2.defaultLanguageName = String.valueOf(localizationFragment2.getPreferences().getString("selectedLanguageName", ""));
                // This flag defaults to false when it was never stored.
                localizationFragment2.isLocalized = localizationFragment2.getPreferences().getBoolean("localizeFirstTime", false);
                FragmentLocalizationBinding localizationBinding = (FragmentLocalizationBinding) localizationFragment2.binding;
                // The binding may be null here, and in that case a null container is passed on.
                FrameLayout container = localizationBinding != null ? localizationBinding.container : null;
                StatusUtils.runIfMainActivity(localizationFragment2, new UiActionLambda(localizationFragment2, 4, container));
                // The adapter is assigned before any read, so the two uninitialized checks below
                // find it set.
                localizationFragment2.localizationAdapter = new LocalizationAdapter(activity2, localizationFragment2);
                FragmentLocalizationBinding localizationBinding2 = (FragmentLocalizationBinding) localizationFragment2.binding;
                if (localizationBinding2 != null) {
                    RecyclerView recyclerView = localizationBinding2.list;
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    LocalizationAdapter localizationAdapter = localizationFragment2.localizationAdapter;
                    if (localizationAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localizationAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(localizationAdapter);
                }
                LocalizationAdapter localizationAdapter2 = localizationFragment2.localizationAdapter;
                if (localizationAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localizationAdapter");
                    throw null;
                }
                // This list order is the display order. Its first entry, "en", matches the
                // fallback code.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new LanguageItem("English", "en"));
                arrayList.add(new LanguageItem("Afrikaans", "af"));
                arrayList.add(new LanguageItem("Arabic (\u0639\u0631\u0628\u064a)", "ar"));
                arrayList.add(new LanguageItem("Chinese", "zh"));
                arrayList.add(new LanguageItem("Czech", "cs"));
                arrayList.add(new LanguageItem("Danish", "da"));
                arrayList.add(new LanguageItem("Dutch", "nl"));
                arrayList.add(new LanguageItem("French", "fr"));
                arrayList.add(new LanguageItem("German", "de"));
                arrayList.add(new LanguageItem("Greek", "el"));
                arrayList.add(new LanguageItem("Hindi", "hi"));
                arrayList.add(new LanguageItem("Indonesian", "in"));
                arrayList.add(new LanguageItem("Italian", "it"));
                arrayList.add(new LanguageItem("Japanese", "ja"));
                arrayList.add(new LanguageItem("Malay", "ms"));
                arrayList.add(new LanguageItem("Korean", "ko"));
                arrayList.add(new LanguageItem("Norwegian", "no"));
                arrayList.add(new LanguageItem("Persian", "fa"));
                arrayList.add(new LanguageItem("Portuguese", "pt"));
                arrayList.add(new LanguageItem("Russian", "ru"));
                arrayList.add(new LanguageItem("Spanish", "es"));
                arrayList.add(new LanguageItem("Thai", "th"));
                arrayList.add(new LanguageItem("Turkish", "tr"));
                arrayList.add(new LanguageItem("Vietnamese", "vi"));
                // An empty saved code selects "en", the same as the adapter's initial value.
                String str = !Intrinsics.areEqual(localizationFragment2.defaultLanguageCode, "") ? localizationFragment2.defaultLanguageCode : "en";
                Intrinsics.checkNotNullParameter("selectedLanguage", str);
                ArrayList arrayList2 = localizationAdapter2.items;
                // The list is cleared, the selection set and the items added, followed by one full
                // refresh. Rows then bind against the new code. selectedPosition is not reset
                // here.
                arrayList2.clear();
                localizationAdapter2.selectedLanguage = str;
                arrayList2.addAll(arrayList);
                localizationAdapter2.notifyDataSetChanged();
                // Runs last, after the list has been filled.
                StatusUtils.runIfActivityAvailable(localizationFragment2, new FragmentTask(localizationFragment2, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
