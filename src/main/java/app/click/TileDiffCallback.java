/*
 * Lets DiffUtil match home tiles across updates. Type plus title form a tile's identity, so a
 * renamed tile counts as removed and re-added. A change to its link, image or any colour, radius
 * or gradient field counts as an update of the same tile. Objects.equals makes each comparison
 * null-safe, so two nulls match.
 */
package app.click;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import java.util.Objects;

/**
 * Compares home tiles for the grid's differ: a tile is the same item when its type and title match,
 * and unchanged when everything it shows matches too.
 */
public final class TileDiffCallback extends DiffUtil.ItemCallback<Tile> {

    @Override
    public boolean areItemsTheSame(Tile oldItem, Tile newItem) {
        return Objects.equals(oldItem.getType(), newItem.getType())
                && Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    public boolean areContentsTheSame(Tile oldItem, Tile newItem) {
        // DiffUtil calls this only for pairs already matched by areItemsTheSame, so type and title
        // are not checked again.
        return Objects.equals(oldItem.getLink(), newItem.getLink())
                && Objects.equals(oldItem.getImage(), newItem.getImage())
                && Objects.equals(oldItem.getImageColor(), newItem.getImageColor())
                && Objects.equals(oldItem.getTextColor(), newItem.getTextColor())
                && Objects.equals(oldItem.getBackgroundColor(), newItem.getBackgroundColor())
                && Objects.equals(oldItem.getBackgroundRadius(), newItem.getBackgroundRadius())
                && Objects.equals(oldItem.getGradientStartColor(), newItem.getGradientStartColor())
                && Objects.equals(oldItem.getGradientEndColor(), newItem.getGradientEndColor())
                && Objects.equals(oldItem.getGradientAngle(), newItem.getGradientAngle())
                && Objects.equals(oldItem.getStrokeColor(), newItem.getStrokeColor())
                && Objects.equals(oldItem.getStrokeRadius(), newItem.getStrokeRadius());
    }
}
