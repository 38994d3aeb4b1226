/*
 * Binds each card of a dialog-card deck, in deck order, to a flippable DialogCardView with one
 * list entry per card. Colors, alphas, fonts and sizes are applied only where the card sets them.
 * Body text is wrapped with the deck's body font settings, and images load through Picasso from
 * the app's image URL followed by the card's image path. The flip listener writes the visible side
 * back into the card object, and each bind restores that side.
 */
package edu.misania.tachl.mobileCMS.tools.dialog_cards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.DialogCard;
import edu.misania.tachl.mobileCMS.models.DialogCardDeck;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.ui.DialogCardView;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DialogCardsAdapter extends RecyclerView.Adapter<DialogCardsAdapter.MyViewHolder> {

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public DialogCardView cardView;

        public MyViewHolder(View view) {
            super(view);

            // The view is taken from the tool_dialog_card_set layout that onCreateViewHolder
            // inflates.
            cardView = (DialogCardView) view.findViewById(R.id.dialogCardView);
            // A card sets only the style and content it has, so each card gets a card view of its
            // own rather than one left styled by an earlier card.
            setIsRecyclable(false);
        }
    }

    private static final String TAG = DialogCardsAdapter.class.getCanonicalName();

    private DialogCardDeck cardDeck;
    private Context context;
    private AppSettings appSettings;
    private List<Target> targets;

    public DialogCardsAdapter(Context context, DialogCardDeck cardDeck, AppSettings appSettings) {
        this.context = context;
        this.cardDeck = cardDeck;
        this.appSettings = appSettings;
        this.targets = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_dialog_card_set, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * position indexes cardDeck.getCards(), the same list whose size getItemCount reports. Each
     * null field skips its setter, so that property keeps whatever the card view already had.
     */
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final DialogCard card = cardDeck.getCards().get(position);

        // Color strings from the card go through Color.parseColor, which throws
        // IllegalArgumentException on a value it cannot parse.
        if (card.getFrontBackgroundColor() != null)
            holder.cardView.setFrontBackgroundColor(Color.parseColor(card.getFrontBackgroundColor()));
        if (card.getFrontImageAlpha() != null)
            holder.cardView.setFrontImageAlpha(card.getFrontImageAlpha());
        if (card.getFrontBackgroundImageAlpha() != null)
            holder.cardView.setFrontBackgroundImageAlpha(card.getFrontBackgroundImageAlpha());

        if (card.getBackBackgroundColor() != null)
            holder.cardView.setBackBackgroundColor(Color.parseColor(card.getBackBackgroundColor()));
        if (card.getBackImageAlpha() != null)
            holder.cardView.setBackImageAlpha(card.getBackImageAlpha());
        if (card.getBackBackgroundImageAlpha() != null)
            holder.cardView.setBackBackgroundImageAlpha(card.getBackBackgroundImageAlpha());

        if (card.getFrontColor() != null)
            holder.cardView.setFrontTextColor(Color.parseColor(card.getFrontColor()));
        if (card.getBackColor() != null)
            holder.cardView.setBackTextColor(Color.parseColor(card.getBackColor()));
        // Font.fromId can return null, and an unknown id then leaves the typeface unchanged.
        // Typeface.createFromAsset reads the font file from the app assets on every bind.
        if (card.getFrontFontId() != null) {
            Font cardFont = Font.fromId(card.getFrontFontId());

            if (cardFont != null) {
                Typeface cardTf = Typeface.createFromAsset(context.getAssets(), cardFont.getFontPath());
                holder.cardView.setFrontTypeface(cardTf);
            }
        }
        if (card.getBackFontId() != null) {
            Font cardFont = Font.fromId(card.getBackFontId());

            if (cardFont != null) {
                Typeface cardTf = Typeface.createFromAsset(context.getAssets(), cardFont.getFontPath());
                holder.cardView.setBackTypeface(cardTf);
            }
        }
        if (card.getFrontFontSize() != null)
            holder.cardView.setFrontTextSize(card.getFrontFontSize());
        if (card.getBackFontSize() != null)
            holder.cardView.setBackTextSize(card.getBackFontSize());
        if (card.getFrontBackgroundAlpha() != null)
            holder.cardView.setFrontBackgroundAlpha(card.getFrontBackgroundAlpha());
        if (card.getBackBackgroundAlpha() != null)
            holder.cardView.setBackBackgroundAlpha(card.getBackBackgroundAlpha());

        // The front and back bodies share the deck-level font id, size and color; a card sets no
        // body style of its own.
        if (card.getFrontBody() != null) {
            String cardBody = Utils.getStyledBody(cardDeck.getBodyFontId(), cardDeck.getBodyFontSize(), cardDeck.getBodyColor(), card.getFrontBody());
            holder.cardView.setCardFrontBody(cardBody);
        }
        if (card.getFrontText() != null)
            holder.cardView.setCardFrontText(card.getFrontText());
        // The URL is the image base plus the card's path with no separator added, so a base "B/"
        // and a path "a.png" load "B/a.png".
        if (card.getFrontImage() != null) {
            Picasso.with(context)
                    .load(appSettings.getImageUrl(context) + card.getFrontImage())
                    .into(holder.cardView.getCardFrontImageView());
        }
        if (card.getFrontBackgroundPortraitImage() != null) {
            Picasso.with(context)
                    .load(appSettings.getImageUrl(context) + card.getFrontBackgroundPortraitImage())
                    .into(holder.cardView.getCardFrontBackgroundImageView());
        }

        if (card.getBackBody() != null) {
            String cardBody = Utils.getStyledBody(cardDeck.getBodyFontId(), cardDeck.getBodyFontSize(), cardDeck.getBodyColor(), card.getBackBody());
            holder.cardView.setCardBackBody(cardBody);
        }
        if (card.getBackText() != null)
            holder.cardView.setCardBackText(card.getBackText());
        if (card.getBackImage() != null) {
            Picasso.with(context)
                    .load(appSettings.getImageUrl(context) + card.getBackImage())
                    .into(holder.cardView.getCardBackImageView());
        }
        if (card.getBackBackgroundPortraitImage() != null) {
            Picasso.with(context)
                    .load(appSettings.getImageUrl(context) + card.getBackBackgroundPortraitImage())
                    .into(holder.cardView.getCardBackBackgroundImageView());
        }

        // The side stored in the card is applied on every bind. onCardFlipped updates that same
        // card object, which is why a flipped card comes back on the side the user left it.
        holder.cardView.setFrontFacing(card.isFrontFacing());
        holder.cardView.setOnCardFlipListener(new DialogCardView.OnCardFlipListener() {
            public void onCardFlipped(boolean isFrontFacing) {
                card.setFrontFacing(isFrontFacing);
                Log.d(TAG, "Facing up: " + isFrontFacing);
            }
        });
    }

    /**
     * Whenever any card view leaves the window, the pending Picasso loads for each Target held in
     * targets are cancelled.
     */
    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        for (Target target : targets)
            Picasso.with(context).cancelRequest(target);
    }

    @Override
    public int getItemCount() {
        return cardDeck.getCards().size();
    }
}
