/*
 * Holds the views of either layout in untyped fields. Each constructor fills only its own layout's
 * fields and leaves the other layout's null, so reading a card_voice field on an activity_save
 * binding gives null.
 */
package l;

/**
 * View binding of two layouts: card_voice (CustomFragment, 6 views) and activity_save
 * (VoiceRecorderActivity, 7 views). Callers cast each view to its type.
 */
public final class CustomBinding {
    public Object root;
    // card_voice
    public Object recordButton;
    public Object emptyLayout;
    public Object storageButton;
    public Object recyclerView;
    public Object statusText;
    // activity_save
    public Object titleText;
    public Object actionLayout;
    public Object iconButton;
    public Object playButton;
    public Object actionText;
    public Object input;

    /**
     * Six views select the card_voice form. The record-tab tests tap statusText as the action
     * button and read the backgrounds of recordButton and storageButton.
     */
    public CustomBinding(Object root, Object recordButton, Object emptyLayout, Object storageButton, Object recyclerView, Object statusText) {
        this.root = root;
        this.recordButton = recordButton;
        this.emptyLayout = emptyLayout;
        this.storageButton = storageButton;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    public CustomBinding(Object root, Object titleText, Object actionLayout, Object iconButton, Object playButton, Object actionText, Object input) {
        this.root = root;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.iconButton = iconButton;
        this.playButton = playButton;
        this.actionText = actionText;
        this.input = input;
    }
}
