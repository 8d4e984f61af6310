/*
 * Mutable value holder for one part row (id, title, description and language id), with field-wise
 * equality, hashing and text output; it follows ChapterModel's layout, with langId in place of
 * partId.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class PartModel {
    public int id;
    public String title;
    public String description;
    public int langId;

    /**
     * Defaults are zeros and empty strings rather than nulls.
     */
    public PartModel() {
        this(0, "", "", 0);
    }

    public PartModel(int id, String title, String description, int langId) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.langId = langId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PartModel) {
                PartModel other = (PartModel) o;
                if (id == other.id && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(description, other.description) && langId == other.langId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as ChapterModel. For example, id 2, empty title and description, and langId 3
        // give 2*31 = 62, 62*31 = 1922, 1922*31 = 59582, and 59582 + 3 = 59585.
        int result = Integer.hashCode(id) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return Integer.hashCode(langId) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PartModel(id=").append(id).append(", title=").append(title).append(", description=")
                .append(description).append(", langId=").append(langId).append(")").toString();
    }
}
