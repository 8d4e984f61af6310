/*
 * Mutable value holder for one chapter row (id, title, description and owning part id), with
 * field-wise equality, hashing and text output.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterModel {
    public int id;
    public String title;
    public String description;
    public int partId;

    /**
     * Defaults use empty strings rather than null; ChapterAdapter calls length() on description,
     * so that field needs to stay non-null.
     */
    public ChapterModel() {
        this(0, "", "", 0);
    }

    public ChapterModel(int id, String title, String description, int partId) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.partId = partId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChapterModel) {
                ChapterModel other = (ChapterModel) o;
                if (id == other.id && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(description, other.description) && partId == other.partId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: id 1, null title and description, and partId 2 give 1*31 = 31, then
        // 31*31 = 961, then 961*31 = 29791, and 29791 + 2 = 29793.
        int result = Integer.hashCode(id) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return Integer.hashCode(partId) + result;
    }

    @Override
    public String toString() {
        // Same format as the other models: the class name, then each field as name=value.
        return new StringBuilder("ChapterModel(id=").append(id).append(", title=").append(title).append(", description=")
                .append(description).append(", partId=").append(partId).append(")").toString();
    }
}
