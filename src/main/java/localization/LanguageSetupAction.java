/*
 * Activity-taking callbacks for the localization fragment, where variant chooses the job. Variant
 * 0 stores the chosen language code and name in preferences, calls localize and recreates the
 * activity. Any other variant reads the saved selection, creates the adapter and wires it to the
 * list, fills it with a fixed list of 24 languages with the saved code marked, and installs back
 * handling. Both variants read and write fields on the shared fragment.
 */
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

import tasks.LanguageBackHandler;

import app.statussaver.util.StatusUtils;

import java.util.ArrayList;

public final class LanguageSetupAction extends Lambda implements Function1 {
    /**
     * Variant 0 selects the apply path; every other value selects the setup path.
     */
    public final int variant;
    public final LocalizationFragment fragment;

    public LanguageSetupAction(LocalizationFragment localizationFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = localizationFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                Activity activity = (Activity) arg;
                // A null activity throws before any work is done.
                Intrinsics.checkNotNullParameter("it", activity);
                LocalizationFragment localizationFragment = this.fragment;
                // The selection is saved before localize and recreate run, so it is already stored
                // when the activity is rebuilt.
                StatusUtils.saveString(localizationFragment.getPreferences(), "selectedLanguage", localizationFragment.defaultLanguageCode);
                SharedPreferences preferences = localizationFragment.getPreferences();
                Intrinsics.areEqual(localizationFragment.defaultLanguageName, "");
                StatusUtils.saveString(preferences, "selectedLanguageName", localizationFragment.defaultLanguageName);
                LocalizationFragment.localize(localizationFragment);
                localizationFragment.requireActivity().recreate();
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                LocalizationFragment localizationFragment = this.fragment;
                // Keys that were never saved read back as empty strings, and the first-run flag
                // reads back as false.
                localizationFragment.defaultLanguageCode = String.valueOf(localizationFragment.getPreferences().getString("selectedLanguage", ""));
                localizationFragment.defaultLanguageName = String.valueOf(localizationFragment.getPreferences().getString("selectedLanguageName", ""));
                localizationFragment.isLocalized = localizationFragment.getPreferences().getBoolean("localizeFirstTime", false);
                FragmentLocalizationBinding localizationBinding = (FragmentLocalizationBinding) localizationFragment.binding;
                // The container is null when the fragment has no binding; it is passed as is to
                // the UI action.
                FrameLayout container = localizationBinding != null ? localizationBinding.container : null;
                StatusUtils.runIfMainActivity(localizationFragment, new UiActionLambda(localizationFragment, 4, container));
                // A new adapter is created on every run and replaces any earlier one on the
                // fragment.
                localizationFragment.localizationAdapter = new LocalizationAdapter(activity, localizationFragment);
                FragmentLocalizationBinding localizationBinding2 = (FragmentLocalizationBinding) localizationFragment.binding;
                // With no binding, the list is not wired, but the adapter below is still filled.
                if (localizationBinding2 != null) {
                    RecyclerView recyclerView = localizationBinding2.list;
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    LocalizationAdapter localizationAdapter = localizationFragment.localizationAdapter;
                    // The lateinit-style guard throws UninitializedPropertyAccessException on
                    // null; the field was assigned just above.
                    if (localizationAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localizationAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(localizationAdapter);
                }
                LocalizationAdapter languageAdapter = localizationFragment.localizationAdapter;
                if (languageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localizationAdapter");
                    throw null;
                }
                // The list order is the order shown on screen.
                ArrayList languages = new ArrayList();
                languages.add(new LanguageItem("English", "en"));
                languages.add(new LanguageItem("Afrikaans", "af"));
                languages.add(new LanguageItem("Arabic (\u0639\u0631\u0628\u064a)", "ar"));
                languages.add(new LanguageItem("Chinese", "zh"));
                languages.add(new LanguageItem("Czech", "cs"));
                languages.add(new LanguageItem("Danish", "da"));
                languages.add(new LanguageItem("Dutch", "nl"));
                languages.add(new LanguageItem("French", "fr"));
                languages.add(new LanguageItem("German", "de"));
                languages.add(new LanguageItem("Greek", "el"));
                languages.add(new LanguageItem("Hindi", "hi"));
                languages.add(new LanguageItem("Indonesian", "in"));
                languages.add(new LanguageItem("Italian", "it"));
                languages.add(new LanguageItem("Japanese", "ja"));
                languages.add(new LanguageItem("Malay", "ms"));
                languages.add(new LanguageItem("Korean", "ko"));
                languages.add(new LanguageItem("Norwegian", "no"));
                languages.add(new LanguageItem("Persian", "fa"));
                languages.add(new LanguageItem("Portuguese", "pt"));
                languages.add(new LanguageItem("Russian", "ru"));
                languages.add(new LanguageItem("Spanish", "es"));
                languages.add(new LanguageItem("Thai", "th"));
                languages.add(new LanguageItem("Turkish", "tr"));
                languages.add(new LanguageItem("Vietnamese", "vi"));
                // An empty saved code falls back to "en"; for example, a first launch with nothing
                // saved highlights English.
                String selectedCode = !Intrinsics.areEqual(localizationFragment.defaultLanguageCode, "") ? localizationFragment.defaultLanguageCode : "en";
                Intrinsics.checkNotNullParameter("selectedLanguage", selectedCode);
                // The adapter's own list is cleared and refilled, and notifyDataSetChanged then
                // rebinds every row with the new selected code.
                ArrayList adapterItems = languageAdapter.items;
                adapterItems.clear();
                languageAdapter.selectedLanguage = selectedCode;
                adapterItems.addAll(languages);
                languageAdapter.notifyDataSetChanged();
                // Back handling is installed through runIfActivityAvailable after the list is
                // ready.
                StatusUtils.runIfActivityAvailable(localizationFragment, new LanguageBackHandler(localizationFragment, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
