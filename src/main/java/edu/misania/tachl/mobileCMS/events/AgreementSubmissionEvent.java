/*
 * Carries an agreement id as a primitive int, together with the calling item from BaseEvent.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class AgreementSubmissionEvent extends BaseEvent {
    private int agreementId;

    public AgreementSubmissionEvent(int agreementId, Item item) {
        super(item);
        this.agreementId = agreementId;
    }

    public int getAgreementId() {
        return agreementId;
    }
}
