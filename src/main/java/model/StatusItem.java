package model;

import java.util.Objects;

/**
 * One status or saved file: its path (a file path, or a document content-URI string on API 30 and
 * later), its display name and whether it is selected. Equal when all three are equal.
 * Kotlin callers read the same values as url / fileName / isSelected.
 */
public final class StatusItem {
    public String path;
    public String name;
    public boolean selected;

    public StatusItem(String path, String name, boolean selected) {
        this.path = path;
        this.name = name;
        this.selected = selected;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getUrl() {
        return this.path;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFileName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusItem)) {
            return false;
        }
        StatusItem item = (StatusItem) other;
        return this.selected == item.selected && Objects.equals(this.path, item.path) && Objects.equals(this.name, item.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.path, this.name, this.selected);
    }

    @Override
    public String toString() {
        return "StatusItem(path=" + this.path + ", name=" + this.name + ", selected=" + this.selected + ")";
    }
}
