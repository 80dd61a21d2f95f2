/*
 * Styles a tile's CardView background and its icon from a Tile's optional fields, falling back to
 * colour and drawable resources whose names are built from the tile's type and tile id.
 * applyTileStyle chooses, in priority order, a gradient from the tile fields, a plain background
 * colour, a resource gradient for "t12", or a resource colour from getColorForType. It then sets
 * the card radius and, when a stroke colour is given without a gradient, replaces the background
 * with a stroked rectangle. loadTileImage loads either a remote image with Glide or a local
 * drawable named after the type, then tints it. All methods are static and keep no state.
 */
package app.prinovex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.tornevo.core.model.Tile;

import java.util.Locale;

import app.ui.AppUtils;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class TileStyles {

    /**
     * Returns a colour int for a tile: six ids (t1, t2, t4, t7, t8, t16) have one fixed colour
     * each whatever the type, and every other id uses the resource "<type>_color_<id>", e.g. type
     * "notes" with id "t3" gives "notes_color_t3".
     */
    public static final int getColorForType(Context context, String type, String tileId) {
        int color;
        // Each case value is the hashCode of the id it checks, e.g. "t1" is 116*31+49 = 3645; the
        // equals call rules out another string with the same hash, which then falls through to the
        // name-based lookup.
        switch (tileId.hashCode()) {
            case 3645:
                if (!tileId.equals("t1")) {
                    break;
                } else {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t1_tile_color"));
                }
            case 3646:
                if (!tileId.equals("t2")) {
                    break;
                } else {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t2_tile_color"));
                }
            case 3648:
                if (!tileId.equals("t4")) {
                    break;
                } else {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t4_tile_color"));
                }
            case 3651:
                if (!tileId.equals("t7")) {
                    break;
                } else {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t7_tile_color"));
                }
            case 3652:
                if (!tileId.equals("t8")) {
                    break;
                } else {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t8_tile_color"));
                }
            case 113049:
                if (!tileId.equals("t16")) {
                    break;
                } else {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t16_tile_color"));
                }
        }
        StringBuilder logName = new StringBuilder();
        logName.append(type);
        logName.append("_color_");
        logName.append(tileId);
        Logger2.logResourceName(logName.toString());
        // If resolving or loading the named colour throws, the t1 tile colour is returned; the six
        // fixed ids above have no such fallback.
        try {
            StringBuilder colorName = new StringBuilder();
            colorName.append(type);
            colorName.append("_color_");
            colorName.append(tileId);
            color = ContextCompat.getColor(context, AppUtils.getColorId(context, colorName.toString()));
            return color;
        } catch (Exception e) {
            return ContextCompat.getColor(context, AppUtils.getColorId(context, "t1_tile_color"));
        }
    }

    /**
     * Same lookup as getColorForType for the two ends of a gradient: the name is
     * "<type>_start_color_<id>" or "<type>_end_color_<id>", e.g. "notes_start_color_t12", and any
     * exception yields the t1 tile colour.
     */
    public static final int getGradientColor(Context context, String type, String tileId, boolean start) {
        int color;
        StringBuilder logName = new StringBuilder();
        logName.append(type);
        logName.append('_');
        logName.append(start ? "start" : "end");
        logName.append("_color_");
        logName.append(tileId);
        Logger2.logResourceName(logName.toString());
        try {
            StringBuilder colorName = new StringBuilder();
            colorName.append(type);
            colorName.append('_');
            colorName.append(start ? "start" : "end");
            colorName.append("_color_");
            colorName.append(tileId);
            color = ContextCompat.getColor(context, AppUtils.getColorId(context, colorName.toString()));
            return color;
        } catch (Exception e) {
            return ContextCompat.getColor(context, AppUtils.getColorId(context, "t1_tile_color"));
        }
    }

    /**
     * Styles the card in three stages: pick a background, set the corner radius, then possibly
     * replace the background with a stroked rectangle. Color.parseColor, Integer.parseInt and
     * Float.parseFloat run on tile fields with no catch here, so a malformed value throws out of
     * this method.
     */
    public static final void applyTileStyle(CardView cardView, Context context, Tile tile, String tileId) {
        String lowerCaseCheck = "toLowerCase(...)";

        // A non-empty gradient start colour takes priority over every other background source.
        if (!AppUtils.isNullOrEmpty(tile.getGradientStartColor())) {

            String gradientStartColor = tile.getGradientStartColor();
            String gradientEndColor = tile.getGradientEndColor();
            String gradientAngle = tile.getGradientAngle();
            String backgroundRadius = tile.getBackgroundRadius();
            String strokeColour = tile.getStrokeColor();
            String strokeRadius = tile.getStrokeRadius();

            GradientDrawable drawable = new GradientDrawable();

            GradientDrawable.Orientation gradientOrientation;

            // Angles are matched as exact strings in 45-degree steps; "0" and any other value,
            // such as "30", give RIGHT_LEFT.
            switch (gradientAngle) {
                case "45":
                    gradientOrientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case "90":
                    gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case "135":
                    gradientOrientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case "180":
                    gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case "225":
                    gradientOrientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case "270":
                    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case "315":
                    gradientOrientation = GradientDrawable.Orientation.TL_BR;
                    break;
                case "0":
                    gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                default:
                    gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
            }

            drawable.setOrientation(gradientOrientation);

            // Colours are set only when both ends of the gradient are given.
            if (!AppUtils.isNullOrEmpty(gradientStartColor) && !AppUtils.isNullOrEmpty(gradientEndColor)) {
                drawable.setColors(new int[] {
                        Color.parseColor(gradientStartColor),
                        Color.parseColor(gradientEndColor)
                });
            }

            if (AppUtils.isNullOrEmpty(backgroundRadius)) {
                // Without a radius field the gradient uses 12 pixels; a given value is parsed as a
                // float, e.g. "16.5".
                drawable.setCornerRadius(12);
            } else {
                drawable.setCornerRadius(Float.parseFloat(backgroundRadius));
            }

            if (!AppUtils.isNullOrEmpty(strokeColour)) {
                if (!AppUtils.isNullOrEmpty(strokeRadius)) {
                    // Stroke width is an integer in pixels: a positive value such as "3" is used
                    // as is, while "0" or a negative value gives 7; a decimal like "2.5" makes
                    // parseInt throw.
                    if (Integer.parseInt(strokeRadius) > 0) {
                        drawable.setStroke(Integer.parseInt(strokeRadius), Color.parseColor(strokeColour));
                    } else {
                        drawable.setStroke(7, Color.parseColor(strokeColour));
                    }
                } else {
                    drawable.setStroke(7, Color.parseColor(strokeColour));
                }
            }

            cardView.setBackground(drawable);

        } else if (!AppUtils.isNullOrEmpty(tile.getBackgroundColor())) {

            cardView.setCardBackgroundColor(Color.parseColor(tile.getBackgroundColor()));

        } else if (Intrinsics.areEqual(tileId, "t12")) {

            // Tile "t12" without its own colours gets a top-to-bottom gradient from the type's
            // start and end colour resources, with a fixed radius of 25.
            String type = tile.getType();
            String check = lowerCaseCheck;
            String lowerCase = type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, check);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[] {
                    getGradientColor(context, lowerCase, tileId, true),
                    getGradientColor(context, lowerCase, tileId, false)
            });

            drawable.setCornerRadius(25f);

            cardView.setBackground(drawable);

        } else {
            // All other tiles take a solid colour from getColorForType, keyed by the lowercased
            // type.
            String type = tile.getType();
            String check = lowerCaseCheck;
            String lowerCase = type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, check);

            cardView.setCardBackgroundColor(getColorForType(context, lowerCase, tileId));
        }

        // The card radius is set apart from the background drawable: with no radius field, t7 gets
        // 20, t12 and t16 get 25, t4 gets 100 and every other id 10; a given field is parsed as a
        // float, so the same value shapes both the gradient and the card.
        if (AppUtils.isNullOrEmpty(tile.getBackgroundRadius())) {
            switch (tileId.hashCode()) {
                // As above, case values are the hash codes of the ids; a different string with the
                // same hash gets the default 10.
                case 3651:
                    if (tileId.equals("t7")) {
                        cardView.setRadius(20);
                        break;
                    }

                    cardView.setRadius(10);
                    break;

                case 113045:
                    if (tileId.equals("t12")) {
                        cardView.setRadius(25);
                        break;
                    }

                    cardView.setRadius(10);
                    break;

                case 113049:
                    if (tileId.equals("t16")) {
                        cardView.setRadius(25);
                        break;
                    }

                    cardView.setRadius(10);
                    break;

                case 3648:
                    if (tileId.equals("t4")) {
                        cardView.setRadius(100);
                        break;
                    }

                    cardView.setRadius(10);
                    break;

                default:
                    cardView.setRadius(10);
                    break;
            }
        } else {
            cardView.setRadius(Float.parseFloat(tile.getBackgroundRadius()));
        }

        // The stroked rectangle is built only when there is no gradient start colour and a stroke
        // colour is present, since the gradient branch already drew its own stroke.
        if (!AppUtils.isNullOrEmpty(tile.getGradientStartColor()) || AppUtils.isNullOrEmpty(tile.getStrokeColor())) return;

        // This replaces whatever background the first stage set, so for "t12" the resource
        // gradient gives way to a solid type colour.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        if (!AppUtils.isNullOrEmpty(tile.getBackgroundColor())) {
            drawable.setColor(Color.parseColor(tile.getBackgroundColor()));
        } else {
            String type = tile.getType();
            String check = lowerCaseCheck;
            String lowerCase = type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, check);

            drawable.setColor(getColorForType(context, lowerCase, tileId));
        }

        // All eight radii, an x and a y for each corner, copy the card radius set above so the
        // stroke follows the card's rounded corners.
        drawable.setCornerRadii(new float[] {
                cardView.getRadius(),
                cardView.getRadius(),
                cardView.getRadius(),
                cardView.getRadius(),
                cardView.getRadius(),
                cardView.getRadius(),
                cardView.getRadius(),
                cardView.getRadius()
        });

        // Stroke width follows the same rule as in the gradient branch: positive values as given,
        // otherwise 7.
        if (!AppUtils.isNullOrEmpty(tile.getStrokeRadius())) {
            if (Integer.parseInt(tile.getStrokeRadius()) > 0) {
                drawable.setStroke(Integer.parseInt(tile.getStrokeRadius()), Color.parseColor(tile.getStrokeColor()));
            } else {
                drawable.setStroke(7, Color.parseColor(tile.getStrokeColor()));
            }
        } else {
            drawable.setStroke(7, Color.parseColor(tile.getStrokeColor()));
        }

        cardView.setBackground(drawable);
    }

    /**
     * Without an image value, picks a local drawable by name: "ic_<type>" for tile "t3" and
     * "ic_<type>_<tileId>" otherwise, e.g. type "Notes" with tile "t5" gives "ic_notes_t5". With
     * an image, Glide loads it and caches only the decoded resource on disk.
     */
    public static final void loadTileImage(ImageView imageView, Context context, Tile tile, String tileId) {
        Drawable drawable;

        if (AppUtils.isNullOrEmpty(tile.getImage())) {
            StringBuilder logName;
            RequestManager glideRequests = Glide.with(context);
            String type = tile.getType();
            String lowerCaseCheck = "toLowerCase(...)";
            // Locale.ROOT keeps the lowercased names the same whatever the device language.
            String lowerCase = type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, lowerCaseCheck);

            if (Intrinsics.areEqual(tileId, "t3")) {
                logName = new StringBuilder();
                logName.append("ic_");
                String typeName = lowerCase.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(typeName, lowerCaseCheck);
                logName.append(typeName);
            } else {
                logName = new StringBuilder();
                logName.append("ic_");
                String typeName = lowerCase.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(typeName, lowerCaseCheck);
                logName.append(typeName);
                logName.append('_');
                logName.append(tileId);
            }

            Logger2.logResourceName(logName.toString());

            try {
                if (Intrinsics.areEqual(tileId, "t3")) {
                    StringBuilder drawableName = new StringBuilder();
                    drawableName.append("ic_");
                    String typeName = lowerCase.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(typeName, lowerCaseCheck);
                    drawableName.append(typeName);
                    drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, drawableName.toString()));
                } else {
                    StringBuilder drawableName = new StringBuilder();
                    drawableName.append("ic_");
                    String typeName = lowerCase.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(typeName, lowerCaseCheck);
                    drawableName.append(typeName);
                    drawableName.append('_');
                    drawableName.append(tileId);
                    drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, drawableName.toString()));
                }
            } catch (Exception e) {
                // If building the name or loading the drawable throws, the "ic_paid_courses"
                // drawable is shown instead.
                drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_paid_courses"));
            }
            // Loading through Glide, as in the remote branch, replaces any earlier Glide request
            // on this view.
            glideRequests.load(drawable).into(imageView);
        } else {
            ((RequestBuilder) Glide.with(context).load(tile.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }

        // A non-empty image colour, such as "#FF5722", tints the view through setColorFilter,
        // which applies the single colour with SRC_ATOP over the image.
        if (AppUtils.isNullOrEmpty(tile.getImageColor())) return;

        imageView.setColorFilter(Color.parseColor(tile.getImageColor()));
    }
}
