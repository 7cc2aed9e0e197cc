package app.di2;

import components.GeneratedComponent;

import gallery.GalleryInjector;
import gallery.GalleryPageInjector;

import help.HelpInjector;

import home.HomeInjector;

import language.LanguageInjector;

import preview.PreviewInjector;

import saved.SavedInjector;

import settings.SettingsInjector;

import viewer.ViewerInjector;

/**
 * A single component serves every listed screen injector, and it keeps only the singleton
 * component.
 */
public final class ViewComponentImpl implements HomeInjector, GalleryInjector, GalleryPageInjector, SavedInjector, PreviewInjector, SettingsInjector, LanguageInjector, ViewerInjector, HelpInjector, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ViewComponentImpl(SingletonComponentImpl singletonComponent, SubcomponentImpl subcomponentImpl) {
        this.singletonComponent = singletonComponent;
    }
}
