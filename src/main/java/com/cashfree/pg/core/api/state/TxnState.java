/*
 * Three transaction states; CFPersistence.status holds one of them, and is null before any is set.
 */
package com.cashfree.pg.core.api.state;

public enum TxnState { PENDING, SUCCESS, FAILED }
