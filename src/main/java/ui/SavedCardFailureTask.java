// The UI step after a failed saved-card delete (kind 0: close the confirmation, the card stays listed).
package ui;

import app.checkout.savedcard.SavedCardsSheet;

public final class SavedCardFailureTask implements Runnable {
    public final SavedCardsSheet sheet;

    public SavedCardFailureTask(int kind, SavedCardsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.owner.dialog.dismiss();
    }
}
