package com.priterel.main;

/**
 * Answers of {@link Entrance}: one method per outcome of a login or a registration.
 */
public interface EntranceCallback {

	void loginSuccessCallback();

	void loginFailureCallback();

	void registerSuccessCallback();

	void registerFailureCallback();
}
