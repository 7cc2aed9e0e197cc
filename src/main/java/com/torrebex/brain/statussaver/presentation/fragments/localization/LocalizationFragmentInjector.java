package com.torrebex.brain.statussaver.presentation.fragments.localization;

/**
 * Hilt's injector for LocalizationFragment (its <Fragment>_GeneratedInjector). The inject method was inlined into
 * the fragment's onAttach, which casts its component to this and then to app.di.ViewComponentImpl.
 */
public interface LocalizationFragmentInjector {
}
