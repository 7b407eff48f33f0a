package com.brivetec.home.company_24.model;

/**
 * One paragraph of a text page: a heading, empty for untitled paragraphs, and an HTML body.
 */
public class TextViewModel {
    private String title;
    private String text;

    public TextViewModel(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
