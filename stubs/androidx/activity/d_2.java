// Stand-in for the app's R8 outline that starts a StringBuilder with a text (the models' toString).
package androidx.activity;

public final class d_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
