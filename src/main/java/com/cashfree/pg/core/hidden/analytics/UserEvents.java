/*
 * Analytics event names for payment steps and errors, including saved-card fetch and delete
 * failures.
 */
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents {
    cfevent_payment_initiation_error, cfevent_payment_method_select, cfevent_payment_pay, cfevent_payment_started,
    cfevent_payment_processing_error, cfevent_payment_ended, cfevent_saved_card_fetch_error, cfevent_saved_card_delete_error
}
