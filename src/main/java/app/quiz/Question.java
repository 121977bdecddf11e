package app.quiz;

import java.util.List;

/** One quiz question: its text, four options and the index of the right one. */
public final class Question {
    public final String text;
    public final List<String> options;
    public final int correctIndex;

    public Question(String text, List<String> options, int correctIndex) {
        this.text = text;
        this.options = options;
        this.correctIndex = correctIndex;
    }
}
