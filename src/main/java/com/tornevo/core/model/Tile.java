/*
 * Carries one tile's settings as raw text with getters only, so every field stays null unless it
 * is written directly. Nothing here parses colours or numbers or checks the type, so callers do
 * the conversion and must cope with null, empty or malformed text.
 */
package com.tornevo.core.model;

/**
 * One home tile from the tiles configuration (TilesModel.tiles). Colours are "#RRGGBB" text,
 * radii and angles numeric text; an empty value means the app's default look.
 */
public class Tile {
    /**
     * The type is kept exactly as given; nothing here trims it or changes its case.
     */
    private String type;
    private String title;
    private String link;
    private String image;
    private String imageColor;
    private String textColor;
    private String backgroundColor;
    /**
     * Converting backgroundRadius, gradientAngle and strokeRadius to numbers, and handling text
     * that does not parse, is left to the caller.
     */
    private String backgroundRadius;
    /**
     * The gradient's start colour, end colour and angle are held independently, so one can be set
     * while the others are empty.
     */
    private String gradientStartColor;
    private String gradientEndColor;
    private String gradientAngle;
    private String strokeColor;
    private String strokeRadius;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getImageColor() {
        return imageColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundRadius() {
        return backgroundRadius;
    }

    public String getGradientStartColor() {
        return gradientStartColor;
    }

    public String getGradientEndColor() {
        return gradientEndColor;
    }

    public String getGradientAngle() {
        return gradientAngle;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getStrokeRadius() {
        return strokeRadius;
    }
}
