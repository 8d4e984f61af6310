/*
 * Four language constants, each with a fixed int code from 1 to 4.
 */
package app.data;

public enum Language {
    QQ(1),
    RU(2),
    UZ(3),
    EN(4);

    public final int code;

    Language(int code) {
        this.code = code;
    }
}
