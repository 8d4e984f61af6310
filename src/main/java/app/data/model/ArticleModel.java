/*
 * Mutable value holder for one article row, with equality, hashing and text output built from all
 * seven fields. The no-argument constructor fills in zeros and empty strings rather than nulls.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleModel {
    public int id;
    public int number;
    public String title;
    public String description;
    public int partId;
    public int chapterId;
    public int langId;

    public ArticleModel() {
        this(0, 0, "", "", 0, 0, 0);
    }

    public ArticleModel(int id, int number, String title, String description, int partId, int chapterId, int langId) {
        this.id = id;
        this.number = number;
        this.title = title;
        this.description = description;
        this.partId = partId;
        this.chapterId = chapterId;
        this.langId = langId;
    }

    /**
     * Equal only when all seven fields match; Intrinsics.areEqual treats two null strings as equal
     * and null against non-null as unequal. The fields are public and mutable, so changing one
     * after the object goes into a hash set or map changes its hash and can hide it there.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArticleModel) {
                ArticleModel other = (ArticleModel) o;
                if (id == other.id && number == other.number && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(description, other.description)
                        && partId == other.partId && chapterId == other.chapterId && langId == other.langId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (result + fieldHash) * 31, using 0 for
        // a null string and adding the last field without a final multiply; int overflow wraps.
        // For the no-argument instance every term is 0, since the empty string also hashes to 0,
        // so the result is 0.
        int result = Integer.hashCode(id) * 31;
        result = (Integer.hashCode(number) + result) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (Integer.hashCode(partId) + result) * 31;
        result = (Integer.hashCode(chapterId) + result) * 31;
        return Integer.hashCode(langId) + result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; a null string prints as null.
        return new StringBuilder("ArticleModel(id=").append(id).append(", number=").append(number).append(", title=")
                .append(title).append(", description=").append(description).append(", partId=").append(partId)
                .append(", chapterId=").append(chapterId).append(", langId=").append(langId).append(")").toString();
    }
}
